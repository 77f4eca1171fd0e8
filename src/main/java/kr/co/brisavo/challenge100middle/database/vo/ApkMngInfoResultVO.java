/*
 * Wraps a network response whose resultData holds one ApkMngInfoVO, reached through
 * getResultData().getApkMngInfo(); either call can return null if its field was never set.
 */
package kr.co.brisavo.challenge100middle.database.vo;

public class ApkMngInfoResultVO extends BaseNetworkVO {
    ResultData resultData;

    public ApkMngInfoResultVO.ResultData getResultData() {
        return this.resultData;
    }

    public void setResultData(ApkMngInfoResultVO.ResultData resultData) {
        this.resultData = resultData;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing ApkMngInfoResultVO; it has no
     * setter, so apkMngInfo is set only by direct field access or reflection.
     */
    public class ResultData {
        private ApkMngInfoVO apkMngInfo;

        public ApkMngInfoVO getApkMngInfo() {
            return apkMngInfo;
        }
    }
}
