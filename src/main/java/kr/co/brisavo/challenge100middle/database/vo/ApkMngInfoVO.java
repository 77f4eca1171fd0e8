/*
 * Holds one version record of five string fields, exposed through getters only.
 */
package kr.co.brisavo.challenge100middle.database.vo;

//android app download json
public class ApkMngInfoVO {
    /**
     * All five fields are package-private, with no setters or constructor arguments, so they stay
     * null until written by same-package code or reflection.
     */
    String apkMngNo;
    String verCd;
    String verNm;
    String apkFileNo;
    String regDttm;

    public String getApkMngNo() {
        return this.apkMngNo;
    }

    public String getVerCd() {
        return this.verCd;
    }

    public String getVerNm() {
        return this.verNm;
    }

    public String getApkFileNo() {
        return this.apkFileNo;
    }

    public String getRegDttm() {
        return this.regDttm;
    }
}
