/*
 * Wraps a response carrying an auth token string and the member's MbrInfoVO, both read through
 * getResultData().
 */
package kr.co.brisavo.challenge100middle.database.vo;

public class KucsAuthTokenResultVO extends BaseNetworkVO {
    ResultData resultData;

    public ResultData getResultData() {
        return resultData;
    }

    public void setResultData(ResultData resultData) {
        this.resultData = resultData;
    }

    /**
     * Non-static inner class with getters only; its two private fields are filled only by
     * reflection or code in this class, so either may be null.
     */
    public class ResultData {
        private String kucsAuthToken;
        private MbrInfoVO mbrInfo;

        public String getKucsAuthToken() {
            return kucsAuthToken;
        }

        public MbrInfoVO getMbrInfo() {
            return mbrInfo;
        }
    }
}
