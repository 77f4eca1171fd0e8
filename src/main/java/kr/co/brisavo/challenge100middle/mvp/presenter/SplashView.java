package kr.co.brisavo.challenge100middle.mvp.presenter;

import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpView;

/**
 * Splash MVPView
 */
public interface SplashView extends BaseMvpView
{
    /**
     * 타겟 기기가 아닐경우 다이얼로그를 생성 */
    void showNotTargetDeviceDialog();

    /** App 업데이트 다이얼로그를 생성
     * @param bUpdate     boolean
     * @param newestVer   int
     * @param versionName String*/
    void showApkUpdateDialog(boolean bUpdate, int newestVer, String versionName);

    /**
     * 튜토리얼을 설정 */
    void showTutorial();

    /**
     * 자동 로그인 */
    void checkAutoLogin();

    /**
     * 로그인으로 이동 */
    void enterToLogin();

    /**
     * 학습자 로그인 */
    void loginLearner(String mbrNo);
}
