/*
 * Read-only record of number, division code, content, open date, use flag and registration time,
 * all strings, with getters only and no setters or constructor arguments.
 */
package kr.co.brisavo.challenge100middle.database.vo;

public class TacInfoVO {
    String tacNo;
    String tacDivCd;
    String tacCont;
    String openDt;
    String useYn;
    String regDttm;

    public String getTacNo() {
        return tacNo;
    }

    public String getTacDivCd() {
        return tacDivCd;
    }

    public String getTacCont() {
        return tacCont;
    }

    public String getOpenDt() {
        return openDt;
    }

    public String getUseYn() {
        return useYn;
    }

    public String getRegDttm() {
        return regDttm;
    }


}
