/*
 * Sign-in request of id, password and app code; the fields are private, with setters but no
 * getters.
 */
package kr.co.brisavo.challenge100middle.database.vo;

public class SignInReqVO {
    private String mbrId;
    private String pwd;
    private String appDivCd;

    /**
     * Unlike the requests that fix appDivCd at "MID", this one takes it from the caller.
     */
    public SignInReqVO(String mbrId, String pwd, String appDivCd) {
        this.mbrId = mbrId;
        this.pwd = pwd;
        this.appDivCd = appDivCd;
    }

    public void setMbrId(String mbrId) {
        this.mbrId = mbrId;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setAppDivCd(String appDivCd) {
        this.appDivCd = appDivCd;
    }
}
