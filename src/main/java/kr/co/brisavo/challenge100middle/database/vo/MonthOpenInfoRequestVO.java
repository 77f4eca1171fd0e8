/*
 * Request holding a year, with appDivCd fixed at "MID" because it has no setter.
 */
package kr.co.brisavo.challenge100middle.database.vo;

public class MonthOpenInfoRequestVO {
    String year;
    String appDivCd = "MID";
    public MonthOpenInfoRequestVO(String year) {
        this.year = year;
    }



    public void setYear(String year) {
        this.year = year;
    }


}
