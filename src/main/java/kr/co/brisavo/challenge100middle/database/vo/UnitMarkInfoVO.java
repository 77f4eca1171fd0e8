/*
 * Holds per-unit marking figures (point value, question and answer counts, past-question tallies,
 * mark rate and mark status) as public string fields, along with the test identifiers and step
 * that tie them to an exam. Three constructors fill different subsets and leave the rest null. It
 * is not Parcelable, which matches UnitInfoVO's parcel never writing its unitMarkInfo list.
 */
package kr.co.brisavo.challenge100middle.database.vo;

public class UnitMarkInfoVO{
    public String sstCnt;              //배점
    public String qstCnt;              //문항개수
    public String problemCnt;          //총문제개수
    public String wansCnt;
    public String ransCnt;
    public String solvedCnt;           //기출문제 푼문제개수
    public String solvedRightCnt;      //기출문제 맞은문제개수
    public String solvedWrongCnt;      //기출문제 틀린문제개수
    public String rightCnt;
    public String markRate;            //채점비율
    public String markStsCd;           //채점상태
    public String enoteExist;
    public String step;
    public String examId;
    public String stuTestEid;
    public String markedExamId;
    public String solvCnt;

    /**
     * Leaves every field null, for code that assigns the public fields directly.
     */
    public UnitMarkInfoVO(){}

    /**
     * Fills only qstCnt and ransCnt. For example, new UnitMarkInfoVO("10", "7") gives qstCnt "10",
     * ransCnt "7" and null for all fifteen other fields.
     */
    public UnitMarkInfoVO(String qstCnt, String ransCnt) {
        this.qstCnt = qstCnt;
        this.ransCnt = ransCnt;
    }

    /**
     * Fills the six test-progress fields; every count other than wansCnt stays null.
     */
    public UnitMarkInfoVO(String wansCnt, String stuTestEid, String markStsCd, String step, String examId, String markedExamId) {
        this.wansCnt = wansCnt;
        this.stuTestEid = stuTestEid;
        this.markStsCd = markStsCd;
        this.step = step;
        this.examId = examId;
        this.markedExamId = markedExamId;
    }

    public String getSstCnt() {
        return sstCnt;
    }

    public String getQstCnt() {
        return qstCnt;
    }

    public String getProblemCnt() {
        return problemCnt;
    }

    public String getWansCnt() {
        return wansCnt;
    }

    public String getRansCnt() {
        return ransCnt;
    }

    public String getSolvedCnt() {
        return solvedCnt;
    }

    public String getSolvedRightCnt() {
        return solvedRightCnt;
    }

    public String getSolvedWrongCnt() {
        return solvedWrongCnt;
    }

    public String getRightCnt() {
        return rightCnt;
    }

    public String getMarkRate() {
        return markRate;
    }

    public String getMarkStsCd() {
        return markStsCd;
    }


    public String getEnoteExist() {
        return enoteExist;
    }

    public void setEnoteExist(String enoteExist) {
        this.enoteExist = enoteExist;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    /**
     * getExmid and setExmid map onto the examId field.
     */
    public String getExmid() {
        return examId;
    }

    public void setExmid(String exmid) {
        this.examId = exmid;
    }

    public String getStuTestEid() {
        return stuTestEid;
    }

    public void setStuTestEid(String stuTestEid) {
        this.stuTestEid = stuTestEid;
    }

    public String getMarkedExamId() {
        return markedExamId;
    }

    public String getSolvCnt() {
        return solvCnt;
    }
}
