package kr.co.brisavo.challenge100middle.database.vo;

import java.util.List;

/**
 * Wraps a response whose ResultData holds member number, scy, year and subject code alongside a
 * list of UnitInfoVO.
 */
public class LevelUpInfoResultVO extends BaseNetworkVO{
    ResultData resultData;

    public ResultData getResultData() {
        return resultData;
    }

    public void setResultData(ResultData resultData) {
        this.resultData = resultData;
    }
    /**
     * Non-static inner class; only list has a setter, so the four string fields stay null unless
     * set from this package or by reflection.
     */
    public class ResultData {
        String mbrNo;
        String scy;
        String year;
        String sbjCd;
        /**
         * Held by reference: setList stores the caller's list and getList returns that same list.
         */
        List<UnitInfoVO> list;
        public List<UnitInfoVO> getList() {
            return list;
        }

        public String getYear() {
            return year;
        }

        public String getScy() {
            return scy;
        }

        public String getSbjCd() {
            return sbjCd;
        }

        public String getMbrNo() {
            return mbrNo;
        }

        public void setList(List<UnitInfoVO> list) {
            this.list = list;
        }
    }
}
