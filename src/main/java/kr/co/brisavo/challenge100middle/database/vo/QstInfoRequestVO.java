/*
 * Request naming a unit and level, optionally with a mark status and a list of question numbers.
 */
package kr.co.brisavo.challenge100middle.database.vo;

import java.util.List;

public class QstInfoRequestVO {
    String unitMngNo;
    String lvlCd;
    String markStsCd;
    List<Integer> qstNo;


    /**
     * Leaves markStsCd and qstNo null.
     */
    public QstInfoRequestVO(String unitMngNo, String lvlCd) {
        this.unitMngNo = unitMngNo;
        this.lvlCd = lvlCd;

    }

    public QstInfoRequestVO(String unitMngNo, String lvlCd, String markStsCd, List<Integer> qstNo) {
        this.unitMngNo = unitMngNo;
        this.lvlCd = lvlCd;
        this.markStsCd = markStsCd;
        // Stores the caller's list by reference, so later changes to that list show up here.
        this.qstNo = qstNo;
    }

    public void setUnitMngNo(String unitMngNo) {
        this.unitMngNo = unitMngNo;
    }

    public void setLvlCd(String lvlCd) {
        this.lvlCd = lvlCd;
    }
}
