/*
 * Bundles four identifiers and stores the token in doubly Base64-encoded form at construction.
 */
package kr.co.brisavo.challenge100middle.database.vo;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class EduEssentialVO {
    String companyId;
    String mbrNo;
    String mbrTokenNo;
    String devcSno;

    /**
     * Leaves every field null.
     */
    public EduEssentialVO() {

    }

    /**
     * A null mbrTokenNo throws NullPointerException at getBytes.
     */
    public EduEssentialVO(String companyId, String mbrNo, String mbrTokenNo, String devcSno) {
        this.companyId = companyId;
        this.mbrNo = mbrNo;
        try {
            // The UTF-8 bytes are Base64-encoded, then that Base64 output is encoded again, both
            // with NO_WRAP so no line breaks appear; for example "ab" becomes "YWI=" and then
            // "WVdJPQ==".
            this.mbrTokenNo = Base64.encodeToString(Base64.encode(mbrTokenNo.getBytes("utf-8"), Base64.NO_WRAP), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // On this branch the raw token is kept, so the format getMbrTokenNo returns depends on
            // which branch ran.
            this.mbrTokenNo = mbrTokenNo;
        }
        this.devcSno = devcSno;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public String getMbrNo() {
        return this.mbrNo;
    }

    public String getMbrTokenNo() {
        return this.mbrTokenNo;
    }

    public String getDevcSno() {
        return this.devcSno;
    }
}
