/*
 * Wraps a response whose ResultData holds a list of UnitInfoVO.
 */
package kr.co.brisavo.challenge100middle.database.vo;

import java.util.List;

public class UnitInfoResultVO extends BaseNetworkVO {
    ResultData resultData;

    public ResultData getResultData() {
        return resultData;
    }

    public void setResultData(ResultData resultData) {
        this.resultData = resultData;
    }

    /**
     * Non-static inner class with a getter only, so unitInfo is null unless populated by
     * reflection or code in this class.
     */
    public class ResultData {
        List<UnitInfoVO> unitInfo;

        public List<UnitInfoVO> getUnitInfo() {
            return unitInfo;
        }
    }
}
