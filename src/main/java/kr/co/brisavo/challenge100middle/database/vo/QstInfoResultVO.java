/*
 * Wraps a response whose ResultData holds one UnitInfoVO.
 */
package kr.co.brisavo.challenge100middle.database.vo;

public class QstInfoResultVO extends BaseNetworkVO {
    ResultData resultData;

    public ResultData getResultData() {
        return resultData;
    }

    public void setResultData(ResultData resultData) {
        this.resultData = resultData;
    }
    /**
     * Non-static inner class; unitInfo has no setter and may be null.
     */
    public class ResultData {
        UnitInfoVO unitInfo;

        public UnitInfoVO getUnitInfo() {
            return unitInfo;
        }
    }
}
