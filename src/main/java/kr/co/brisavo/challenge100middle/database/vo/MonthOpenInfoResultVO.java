/*
 * Wraps a response whose ResultData holds a list of MonthOpenInfoVO entries.
 */
package kr.co.brisavo.challenge100middle.database.vo;

import java.util.List;

public class MonthOpenInfoResultVO extends BaseNetworkVO {
    ResultData resultData;

    public ResultData getResultData() {
        return resultData;
    }

    public void setResultData(ResultData resultData) {
        this.resultData = resultData;
    }
    /**
     * Non-static inner class with only a getter, so monthOpenInfo is null unless populated by
     * reflection or within this class.
     */
    public class ResultData {
        List<MonthOpenInfoVO> monthOpenInfo;

        public List<MonthOpenInfoVO> getMonthOpenInfo() {
            return monthOpenInfo;
        }
    }
}
