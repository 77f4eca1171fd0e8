/*
 * Read-only year, month and open-date strings; with no setters or constructor, the values come
 * only from same-package code or reflection.
 */
package kr.co.brisavo.challenge100middle.database.vo;

public class MonthOpenInfoVO {
    String year;
    String month;
    String openDt;

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getOpenDt() {
        return openDt;
    }
}
