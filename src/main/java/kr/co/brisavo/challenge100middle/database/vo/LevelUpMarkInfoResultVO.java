/*
 * Unlike the sibling result classes, resultData here is a UnitInfoVO itself, with no inner
 * ResultData wrapper.
 */
package kr.co.brisavo.challenge100middle.database.vo;

public class LevelUpMarkInfoResultVO extends BaseNetworkVO{
    UnitInfoVO resultData;

    public UnitInfoVO getResultData() {
        return resultData;
    }

    public void setResultData(UnitInfoVO resultData) {
        this.resultData = resultData;
    }
}
