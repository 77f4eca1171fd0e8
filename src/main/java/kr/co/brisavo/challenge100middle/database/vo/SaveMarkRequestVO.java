/*
 * Request holding one marking result: unit, level, mark status, a single question number and the
 * result, all set by the constructor.
 */
package kr.co.brisavo.challenge100middle.database.vo;

public class SaveMarkRequestVO {
    String unitMngNo;
    String lvlCd;
    String markStsCd;
    /**
     * A single string, unlike the List<Integer> of question numbers in QstInfoRequestVO, so
     * several questions need several instances.
     */
    String qustNo;
    String markRst;




    public SaveMarkRequestVO(String unitMngNo, String lvlCd,String markStsCd, String qustNo, String markRst) {
        this.unitMngNo = unitMngNo;
        this.lvlCd = lvlCd;
        this.markStsCd = markStsCd;
        this.qustNo = qustNo;
        this.markRst = markRst;
    }

    public void setUnitMngNo(String unitMngNo) {
        this.unitMngNo = unitMngNo;
    }


    public void setLvlCd(String lvlCd) {
        this.lvlCd = lvlCd;
    }


    public void setMarkStsCd(String markStsCd) {
        this.markStsCd = markStsCd;
    }

    public void setQustNo(String qustNo) {
        this.qustNo = qustNo;
    }

    public void setMarkRst(String markRst) {
        this.markRst = markRst;
    }
}
