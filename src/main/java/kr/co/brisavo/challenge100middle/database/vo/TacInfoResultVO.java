/*
 * Wraps a response whose ResultData lists TacInfoVO entries.
 */
package kr.co.brisavo.challenge100middle.database.vo;

import java.util.List;

public class TacInfoResultVO extends BaseNetworkVO {
    /**
     * Unlike the sibling result classes, this has no setter, so resultData is filled only by
     * reflection or same-package code.
     */
    ResultData resultData;

    public ResultData getResultData() {
        return resultData;
    }

    public class ResultData {
        List<TacInfoVO> tacList;

        public List<TacInfoVO> getTacList() {
            return tacList;
        }
    }
}
