/*
 * Runs the splash screen's startup checks as a chain: device, then server version, then tutorial,
 * then auto login, each step either calling the next or handing control to the view.
 * checkTargetDevice starts the chain. requestGetApkVersion continues it asynchronously and calls
 * checkTutorialRead on the main thread when no newer version exists. checkRuleAgree starts a
 * separate chain ending in loginLearner or enterToLogin, and nothing in this class calls it. The
 * steps share state through PreferenceUtil, which stores the server version and holds the tutorial
 * flag and saved member info, and through the user info held by MyApplication.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.database.vo.ApkMngInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UserInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BasePresenter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Splash MVPPresenter
 */
public class SplashPresenterImpl extends BasePresenter<SplashView>
{
    private final String        TAG = SplashPresenterImpl.class.getSimpleName();

    /**
     * All four fields are set after construction and are null until then; activity supplies
     * display metrics, context supplies package info and the application object.
     */
    @Inject Activity activity;
    @Inject Context            context;
    @Inject NetworkApi         networkApi;
    @Inject PreferenceUtil preferenceUtil;

    @Inject
    public SplashPresenterImpl ()
    {

    }

    /**
     * 타겟 해상도(1280 x 800) 또는 지원하는 삼성탭 모델 인지 체크 */
    public void checkTargetDevice()
    {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        Log.d(TAG, "model = " + Build.MODEL);
        Log.d(TAG, "dpi = " + dm.densityDpi);
        Log.d(TAG, "resolution = " + dm.widthPixels + " x " + dm.heightPixels);

        String model = Build.MODEL;
        // A null or empty model becomes "0", which matches none of the model names, so startsWith
        // is never called on null and such devices pass only on resolution.
        if(model == null || "".equals(model))
        {
            model = "0";
        }

        // Resolution must be exactly 1280 wide by 800 high, so an 800 x 1280 report fails unless
        // the model matches; a 1920 x 1200 screen with model "SM-P615N" passes the prefix check,
        // while SM-P580 and SM-T583 must match exactly.
        if((dm.widthPixels == 1280 && dm.heightPixels == 800) ||
           ("SM-P580".equals(model) || "SM-T583".equals(model) ||
            model.startsWith("SM-P610") || model.startsWith("SM-T500") || model.startsWith("SM-P615")))
        {
            requestGetApkVersion();
        }
        else
        {
            view().showNotTargetDeviceDialog();
        }
    }

    /**
     * 최신버전 가져오기 */
    public void requestGetApkVersion()
    {
        Log.d(TAG, "App 최신 버전 확인");
        // Here bind is composed before injectProgress, the reverse of the settings presenter's
        // order.
        networkApi.getApkLastVer("MID")
                .subscribeOn (Schedulers.io())
                .compose (view().bind ())
                .compose (view().injectProgress ())
                .observeOn (AndroidSchedulers.mainThread ())
                .subscribe (new Subscriber<ApkMngInfoResultVO>()
                {
                    @Override
                    public void onCompleted ()
                    {
                        Log.d(TAG, "requestGetApkVersion : onCompleted");
                    }

                    @Override
                    public void onError (Throwable e)
                    {
                        Log.d(TAG, "requestGetApkVersion : onError");
                        e.printStackTrace ();
                        view().showNetworkPopup(e);
                    }

                    @Override
                    public void onNext (ApkMngInfoResultVO vo)
                    {
                        Log.d(TAG, "requestGetApkVersion : onNext");
                        vo.setResult();
                        if(vo.isSucess ())
                        {
                            try
                            {
                                PackageInfo packageInfo  = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                                int         currVersion  = packageInfo.versionCode;
                                String      newestVerStr = vo.getResultData().getApkMngInfo().getVerCd();
                                String      verNm        = vo.getResultData().getApkMngInfo().getVerNm();
                                // An empty or null version code falls back to the installed code,
                                // so the comparison sees no update. With installed 12 and server
                                // "15", 15 > 12 shows the update dialog; with server "", newestVer
                                // is 12, which is not greater, so the flow moves to the tutorial
                                // check.
                                int         newestVer    = (!StringUtils.isNullOrEmpty(newestVerStr)) ? Integer.parseInt (newestVerStr) : currVersion;

                                // Both values are saved before the comparison, so they are stored
                                // whether or not an update is offered; the stored code is the
                                // installed code when the server sent none.
                                preferenceUtil.putStringExtra("APK_VERSION_NAME", vo.getResultData().getApkMngInfo().getVerNm());
                                preferenceUtil.putIntExtra("APK_VERSION_CODE", newestVer);

                                if(newestVer > currVersion)
                                {
                                    Log.d(TAG, "- 업데이트 할 App 버전 있음");
                                    view().showApkUpdateDialog(true, newestVer, verNm);
                                }
                                else
                                {
                                    Log.d(TAG, "- 업데이트 할 App 버전 없음");
                                    checkTutorialRead();
                                }
                            }
                            catch (PackageManager.NameNotFoundException e)
                            {
                                // If the package lookup fails, only the stack trace is printed and
                                // no view method runs, so the startup chain ends here.
                                e.printStackTrace();
                            }
                        }
                        else
                        {
                            view().showErrorPopup(vo.getResultCode (), vo.getResultMsg ());
                        }
                    }
                });
    }

    /**
     * 튜토리얼 읽음 여부 체크 */
    public void checkTutorialRead()
    {
        Log.d(TAG, "튜토리얼 읽음 여부 확인");
        boolean isTutorialRead = preferenceUtil.getBooleanExtra("IS_TUTORIAL_READ");
        // When the flag is false the view shows the tutorial and this chain stops; the auto-login
        // check is not reached from that branch.
        if(isTutorialRead)
        {
            Log.d(TAG, "- 튜토리얼 읽음");
            checkAutoLogin();
        }
        else
        {
            Log.d(TAG, "- 튜토리얼 안읽음");
            view().showTutorial();
        }
    }

    /**
     * 자동 로그인 여부를 체크 */
    public void checkAutoLogin()
    {
        Log.d(TAG, "자동 로그인 여부 확인");
        UserInfoVO vo = ((MyApplication)context.getApplicationContext()).getUserInfo();
        // Auto login needs a stored user whose flag equals "Y" exactly, case included; a null user
        // or any other value goes to the login screen.
        if(vo != null && "Y".equals(vo.getIsAutoLogin()))
        {
            Log.d(TAG, "- 자동 로그인 y");
            view().checkAutoLogin();
        }
        else
        {
            Log.d(TAG, "- 자동 로그인 n");
            view().enterToLogin();
        }
    }

    /**
     * 어플의 약관 동의 여부를 체크해서 학습자 메인으로 진입 또는 로그인 페이지로 이동 */
    public void checkRuleAgree()
    {
        Log.d(TAG, "약관 동의 여부 확인");
        UserInfoVO vo = ((MyApplication)context.getApplicationContext()).getUserInfo();
        if(vo != null && vo.isRuleAgree())
        {
            Log.d(TAG, "- 약관 동의 y");
            checkLearnerLogin();
        }
        else
        {
            Log.d(TAG, "- 약관 동의 n");
            view().enterToLogin();
        }
    }

    /**
     * 학습자 로그인 여부 체크 */
    private void checkLearnerLogin()
    {
        Log.d(TAG, "학습자 로그인 여부 확인");
        MbrInfoVO vo = null;
        if (preferenceUtil.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class) != null)
        {
            vo = preferenceUtil.getObjectExtra ("MBR_INFO_NEW", MbrInfoVO.class);
        }

        // The learner counts as logged in only when a saved MbrInfoVO exists under "MBR_INFO_NEW"
        // and its member number is neither null nor empty; that number is passed to loginLearner.
        if(vo != null && (vo == null || !StringUtils.isNullOrEmpty (vo.getMbrNo ())))
        {
            Log.d(TAG, "- 학습자 로그인 정보 있음");
            view().loginLearner(vo.getMbrNo());
        }
        else
        {
            Log.d(TAG, "- 학습자 로그인 정보 없음");
            view().enterToLogin();
        }
    }
}
