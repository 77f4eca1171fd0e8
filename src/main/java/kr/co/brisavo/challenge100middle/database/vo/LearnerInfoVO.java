/*
 * Holds a single member number, set at construction and changeable through setMbrNo.
 */
package kr.co.brisavo.challenge100middle.database.vo;

public class LearnerInfoVO {
    String mbrNo;

    public LearnerInfoVO(String mbrNo) {
        this.mbrNo = mbrNo;
    }

    public String getMbrNo() {
        return mbrNo;
    }

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }
}
