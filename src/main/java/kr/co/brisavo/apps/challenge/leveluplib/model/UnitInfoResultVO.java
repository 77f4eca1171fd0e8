/*
 * Wraps a list of UnitInfoVO in one field with a setter and getter; the list is kept by reference
 * and stays null until set.
 */
package kr.co.brisavo.apps.challenge.leveluplib.model;

import java.util.List;

public class UnitInfoResultVO {

    public UnitInfoResultVO() {
        // default constructor
    }

    List<UnitInfoVO> unitInfoList;

    public void setUnitInfoList(List<UnitInfoVO> unitInfoList) {
        this.unitInfoList = unitInfoList;
    }

    public List<UnitInfoVO> getUnitInfoList() {
        return unitInfoList;
    }

}
