/*
 * Collects learner fields through setters only, with no constructor arguments; every field except
 * appDivCd stays null until set.
 */
package kr.co.brisavo.challenge100middle.database.vo;

public class LearnerRequestVO {
    String mbrNo;
    String devcSno;
    String scy;                 //학년코드
    String mbrId;
    String mbrOdr;
    /**
     * Fixed at "MID" on creation and has no setter, so every instance carries that value.
     */
    String appDivCd = "MID";
    String mbrNm;

    public void setMbrId(String mbrId) {
        this.mbrId = mbrId;
    }

    public void setMbrNm(String mbrNm) {
        this.mbrNm = mbrNm;
    }

    public void setScy(String scy) {
        this.scy = scy;
    }

    public void setMbrOdr(String mbrOdr) {
        this.mbrOdr = mbrOdr;
    }

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }

    public void setDevcSno(String devcSno) {
        this.devcSno = devcSno;
    }


}
