/*
 * Carries member number, scy, year and subject code; the constructor fills all four, and the
 * setters let one instance be reused.
 */
package kr.co.brisavo.challenge100middle.database.vo;

public class LevelUpInfoRequestVO {
    String mbrNo;
    String scy;
    String year;
    String sbjCd;

    /**
     * No getters exist, so the fields are read only through same-package access or reflection.
     */
    public LevelUpInfoRequestVO(String mbrNo, String scy, String year, String sbjCd) {
        this.mbrNo = mbrNo;
        this.scy = scy;
        this.year = year;
        this.sbjCd = sbjCd;
    }

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }

    public void setScy(String scy) {
        this.scy = scy;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setSbjCd(String sbjCd) {
        this.sbjCd = sbjCd;
    }


}
