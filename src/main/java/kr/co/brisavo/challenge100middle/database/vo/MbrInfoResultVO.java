/*
 * Wraps a response carrying a single MbrInfoVO, reached through getResultData().getMbrInfo().
 */
package kr.co.brisavo.challenge100middle.database.vo;

public class MbrInfoResultVO extends BaseNetworkVO {
    ResultData resultData;

    public ResultData getResultData() {
        return resultData;
    }

    public void setResultData(ResultData resultData) {
        this.resultData = resultData;
    }

    /**
     * Inner class with a getter only; mbrInfo may be null if never filled.
     */
    public class ResultData {
        private MbrInfoVO mbrInfo;

        public MbrInfoVO getMbrInfo() {
            return mbrInfo;
        }
    }
}
