/*
 * Wraps a response whose ResultData holds a list of MbrInfoVO members.
 */
package kr.co.brisavo.challenge100middle.database.vo;

import java.util.List;

public class MbrInfoListResultVO extends BaseNetworkVO{
    ResultData resultData;

    public ResultData getResultData() {
        return resultData;
    }

    public void setResultData(ResultData resultData) {
        this.resultData = resultData;
    }
    /**
     * Non-static inner class without setters, so mbrInfo stays null unless set from within this
     * class or by reflection.
     */
    public class ResultData {
        private List<MbrInfoVO> mbrInfo;

        public List<MbrInfoVO> getMbrInfo() {
            return mbrInfo;
        }
    }
}
