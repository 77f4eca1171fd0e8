/*
 * Carries member number, scy, year, marked exam id and unit number for a grading request; the
 * constructor sets all five at once.
 */
package kr.co.brisavo.challenge100middle.database.vo;

//레벨업평가 한뭉테기 채점
public class LevelUpMarkInfoRequestVO {
    String mbrNo;
    String scy;
    String year;
    String markedExamId;
    String unitMngNo;

    public LevelUpMarkInfoRequestVO(String mbrNo, String scy, String year, String markedExamId, String unitMngNo) {
        this.mbrNo = mbrNo;
        this.scy = scy;
        this.year = year;
        this.markedExamId = markedExamId;
        this.unitMngNo = unitMngNo;
    }

    /**
     * Each setter overwrites one field, so an instance can be reused for another unit or exam
     * without rebuilding it; there are no getters.
     */
    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }

    public void setScy(String scy) {
        this.scy = scy;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMarkedExamId(String markedExamId) {
        this.markedExamId = markedExamId;
    }

    public void setUnitMngNo(String unitMngNo) {
        this.unitMngNo = unitMngNo;
    }

}
