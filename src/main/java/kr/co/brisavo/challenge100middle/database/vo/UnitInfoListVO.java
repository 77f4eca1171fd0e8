/*
 * Wraps a UnitInfoVO list passed to the constructor; the list is kept by reference and has no
 * setter.
 */
package kr.co.brisavo.challenge100middle.database.vo;

import java.util.List;

public class UnitInfoListVO {
    List<UnitInfoVO> unitInfoList;


    public List<UnitInfoVO> getUnitInfoList() {
        return unitInfoList;
    }

    public UnitInfoListVO(List<UnitInfoVO> unitInfoList) {
        this.unitInfoList = unitInfoList;
    }
}
