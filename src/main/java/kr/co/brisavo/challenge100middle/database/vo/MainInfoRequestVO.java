/*
 * Request holder for a month's data, built from year and month with an optional subject code.
 */
package kr.co.brisavo.challenge100middle.database.vo;

//월별(최초메인 조회용)
public class MainInfoRequestVO {

    String year;
    String month;
    /**
     * Neither constructor sets unitMngNo; only setUnitMngNo fills it.
     */
    String unitMngNo;
    String sbjCd;


    public MainInfoRequestVO(String year, String month) {
        this.year = year;
        this.month = month;
    }

    /**
     * The two-argument form leaves sbjCd null, and sbjCd has no setter, so it can only be chosen
     * here.
     */
    public MainInfoRequestVO(String year, String month, String sbjCd) {
        this.year = year;
        this.month = month;
        this.sbjCd = sbjCd;
    }


    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setUnitMngNo(String unitMngNo) {
        this.unitMngNo = unitMngNo;
    }

}
