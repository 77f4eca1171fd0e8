package kr.co.brisavo.challenge100middle.mvp.presenter;

import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpView;

/**
 * Setting MVPView
 */
public interface SettingView extends BaseMvpView
{
    /** 최신버전 가져오기를 성공시 설정
     * @param versionName String
     * @param versionCode String*/
    void showNewestVersion(String versionName, String versionCode);

    /** 로그아웃 성공여부를 설정
     * @param isSuccess boolean*/
    void setSuccessLogout(boolean isSuccess);

    /** 탈퇴 성공여부를 설정
     * @param isSuccess boolean*/
    void setSuccessLeave(boolean isSuccess);
}
