/*
 * Runs the settings screen: the auto-login toggle, the member id and app version, notice and FAQ
 * pages in an embedded web view, and logout or membership leave behind confirm popups.
 * onActivityCreated runs init, which binds views, attaches the presenter, configures the web view
 * and fills the screen; the presenter later calls back into showNewestVersion, setSuccessLogout
 * and setSuccessLeave. The web view and the main settings layout take turns being visible.
 * isWebViewLoadFinished is shared by the page callbacks, the 25 second timer and the back-key
 * listener, and decides whether back returns to the main layout.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kr.co.brisavo.apps.challenge.leveluplib.popup.LevelupPopupConfirm;
import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UserInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment;
import kr.co.brisavo.challenge100middle.mvp.presenter.SettingPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.SettingView;
import kr.co.brisavo.challenge100middle.mvp.views.FullPopupActivity;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.JoinRuleDialog;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoCommonPopup;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoLoadingPopup;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers itself as the checkbox listener in init, so each change of the auto-login box is
 * written to the application's user info at once.
 */
public class SettingFragment extends BaseMvpFragment implements SettingView, CompoundButton.OnCheckedChangeListener {

    private final String TAG = SettingFragment.class.getSimpleName();

    /**
     * Cached inflated layout: onCreateView inflates only while this is null and otherwise returns
     * the same tree, so views and web view state survive until onDestroyView clears it.
     */
    View RootView;

    @BindView(R.id.btnBack)
    Button btnBack;

    @BindView(R.id.btnNewestVersion)
    Button btnNewestVersion;

    @BindView(R.id.txtEmail)
    TextView txtEmail;


    @BindView(R.id.webViewSetting)
    WebView webViewSetting;

    @BindView(R.id.checkBoxAutoLogin)
    CheckBox checkBoxAutoLogin;

    @BindView(R.id.imgTitle)
    ImageView imgTitle;

    @BindView(R.id.layoutSettingMain)
    LinearLayout layoutSettingMain;

    @Inject
    SettingPresenterImpl presenter;

    @Inject
    JoinRuleDialog joinRuleDialog;

    @BindView(R.id.txtCurrentVersion)
    TextView txtCurrentVersion;

    @BindView(R.id.txtAutoLoginTitle)
    TextView txtAutoLoginTitle;

    /**
     * False from onPageStarted until onPageFinished; the timeout acts only while it is false, and
     * the back key closes the web view only while it is true.
     */
    boolean isWebViewLoadFinished = false;

    /**
     * Refreshed from the root view on every onCreateView; used for the email toast and the popup
     * intent.
     */
    private Context context;

    /**
     * Built in init; shown when a notice or FAQ load starts and dismissed either by onPageFinished
     * or by the timeout.
     */
    BrisavoLoadingPopup progressDialog;

    /**
     * Timeout subscription for the page currently loading; each onPageStarted replaces it.
     */
    private Subscription pageTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (RootView == null) {
            RootView = inflater.inflate(R.layout.fragment_setting, container, false);
        }
        context = RootView.getContext();
        return RootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here, after onCreateView has set RootView, because ButterKnife.bind needs that
        // root; it runs again whenever the view is recreated, so bindings and listeners are set up
        // afresh.
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (this.parentActivity == null) {
            return;
        }
        // just emits on a new thread and observeOn hands delivery to the main thread, so
        // stopLoading and destroy run on a later main-thread pass, after this method has returned.
        Observable.just(true)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Skipped when the field was never bound.
                        if (webViewSetting != null) {
                            webViewSetting.stopLoading();
                            webViewSetting.destroy();
                        }
                    }
                });
        // The destroyed web view goes with its root: a view made again inflates a new one.
        RootView = null;
        super.onDestroyView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    public void init() {
        // Must come first: every later line in init reads a bound view.
        ButterKnife.bind(this, RootView);
        // Attached before requestGetApkVersion so the presenter has a view to answer through
        // showNewestVersion.
        presenter.attach(this);

        progressDialog = new ProgressDialogProvider(parentActivity).provide();

        WebSettings set = webViewSetting.getSettings();
        set.setJavaScriptEnabled(true);									        //웹뷰에서 자바스크립트 실행가능
        set.setLoadsImagesAutomatically(true);							        //이미지 자동 로드
        set.setAllowFileAccess(true);									        //웹뷰 파일 접근
        set.setSaveFormData(false);                                             //폼 데이터 저장 안 함
        set.setSupportZoom(false);                                              //줌 기능
        set.setBuiltInZoomControls(false);								        //안드로이드 내장줌 아이콘
        set.setGeolocationEnabled(true);								        //위치정보사용
        set.setAppCacheEnabled(true);				 					        //웹뷰 캐쉬사용
        set.setDatabaseEnabled(true);                                           //DB를 사용할수 있도록
        set.setDomStorageEnabled(true);
        set.setSupportMultipleWindows(true);                                    //멀티 윈도우
        // Fixes text at 100 percent so pages keep one text size.
        set.setTextZoom(100);

        // The client drives the timeout and the switch between the main layout and the web view.
        webViewSetting.setWebViewClient(new MyWebViewClient());

        webViewSetting.setWebChromeClient(new MyWebChromeClient());

        // Fully transparent, so whatever lies behind the web view shows while a page is loading.
        webViewSetting.setBackgroundColor(0x00000000);

        webViewSetting.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on key down only, and only once a page has finished; returning true
                // consumes back so the activity does not also go back. While a page is loading,
                // false lets the press through.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN) && isWebViewLoadFinished) {
                    webViewSetting.stopLoading();
                    webViewSetting.setVisibility(View.GONE);
                    layoutSettingMain.setVisibility(View.VISIBLE);
                    imgTitle.setBackgroundResource(R.drawable.title_setting);
                    btnBack.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });

        // Set before setChecked, so syncing the box to the stored value calls onCheckedChanged
        // whenever the state changes, writing the same value back through putUserInfo.
        checkBoxAutoLogin.setOnCheckedChangeListener(this);
        UserInfoVO userInfoVO = ((MyApplication) parentActivity.getApplicationContext()).getUserInfo();
        // Only "Y" checks the box; null user info or any other value, such as "N", leaves it
        // unchecked.
        if (userInfoVO != null && "Y".equals(userInfoVO.getIsAutoLogin())) {
            checkBoxAutoLogin.setChecked(true);
        } else {
            checkBoxAutoLogin.setChecked(false);
        }

        // Member info comes from preferences under "MBR_INFO_NEW", and its member id is what the
        // email text shows.
        MbrInfoVO mbrInfoVO = PREFERENCE.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);
        txtEmail.setText(mbrInfoVO.getMbrId());
        try {
            PackageInfo pInfo = parentActivity.getPackageManager().getPackageInfo(
                    parentActivity.getPackageName(), 0);
            // Concatenating with "" yields a String even when versionName is null, in which case
            // "null" is shown.
            txtCurrentVersion.setText(pInfo.versionName + "");
            // Inside the try, so the version request is made only when the package lookup
            // succeeded.
            presenter.requestGetApkVersion();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btnTxtEmail, R.id.btnBack,  R.id.btnMembershipOut, R.id.btnClose, R.id.btnLogOut, R.id.layoutRule, R.id.layoutNotice, R.id.layoutFAQ, R.id.btnNewestVersion})
    public void onClick(View view) {
        switch (view.getId()) {
            // Undoes what onPageFinished switched, like the back-key listener, but without calling
            // stopLoading.
            case R.id.btnBack:
                imgTitle.setBackgroundResource(R.drawable.title_setting);
                layoutSettingMain.setVisibility(View.VISIBLE);
                btnBack.setVisibility(View.GONE);
                webViewSetting.setVisibility(View.GONE);
                break;
            case R.id.btnTxtEmail:
                // A test learner or an empty united number only gets a toast; no popup activity
                // opens.
                if (MyApplication.isTestLearner() || TextUtils.isEmpty(MyApplication.getUnitedNo())) {
                    Toast.makeText(context, "통합회원 정보가 없습니다.", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(context, FullPopupActivity.class);
                intent.putExtra("tag", "MBR_INFO");
                // The result returns to this fragment under REQUEST_FULL_POPUP; passing 0 and 0 to
                // overridePendingTransition turns off the transition animation.
                startActivityForResult(intent, DataConstants.REQUEST_FULL_POPUP);
                getActivity().overridePendingTransition(0, 0);
                break;
            case R.id.btnClose:
                ((BaseMvpActivity) parentActivity).onBackPressed();
                break;
            case R.id.btnLogOut:
                // requestLogout runs only from the confirm callback; the outcome comes back
                // through setSuccessLogout.
                BrisavoCommonPopup logoutPopup = new BrisavoCommonPopup(parentActivity, DataConstants.PopupType.TWOBUTTON);
                logoutPopup.setPopupText(getString(R.string.sign_out_sure));
                logoutPopup.setListener(null, new BrisavoCommonPopup.CommonPopupListener() {
                    @Override
                    public void onClick() {
                        presenter.requestLogout();
                    }
                });
                logoutPopup.showDialog();
                break;
            case R.id.btnMembershipOut:
                // Same flow as logout, with requestLeave and the answer in setSuccessLeave.
                BrisavoCommonPopup leavePopup = new BrisavoCommonPopup(parentActivity, DataConstants.PopupType.TWOBUTTON);
                leavePopup.setPopupText(getString(R.string.membership_out_sure));
                leavePopup.setListener(null, new BrisavoCommonPopup.CommonPopupListener() {
                    @Override
                    public void onClick() {
                        presenter.requestLeave();
                    }
                });
                leavePopup.showDialog();
                break;
            case R.id.layoutRule:
                joinRuleDialog.show();
                break;
            case R.id.layoutNotice:
                // loadUrl leads to onPageStarted, which starts the timer; the page becomes visible
                // only in onPageFinished, which also dismisses the dialog shown next.
                webViewSetting.loadUrl("http://board.example/openapi/board/mbr/noticeMid.html");
                progressDialog.show();
                break;
            case R.id.layoutFAQ:
                webViewSetting.loadUrl("http://board.example/openapi/board/mbr/faqMid.html");
                progressDialog.show();
                break;
            case R.id.btnNewestVersion:
                StringUtils.goToPlayStore(parentActivity);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UserInfoVO userInfoVO = ((MyApplication) parentActivity.getApplicationContext()).getUserInfo();
        if (isChecked) {
            userInfoVO.setIsAutoLogin("Y");
        } else {
            userInfoVO.setIsAutoLogin("N");
        }

        ((MyApplication) parentActivity.getApplicationContext()).putUserInfo(userInfoVO);
    }

    /**
     * Inner class, so it reads and writes the fragment's flag, timer, dialog and views directly.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // Leaves SSL errors to WebViewClient's default handling.
            super.onReceivedSslError(webView, handler, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d(TAG, "WebView page load : onPageStarted");
            // Reset before the timer starts, so the back key cannot close the web view mid-load
            // and the timer sees the page as unfinished.
            isWebViewLoadFinished = false;
            // 25초 안에 로딩이 끝나지 않으면 로딩을 멈추고 네트워크 오류 팝업을 띄운다
            // An earlier page's timer is cancelled, so it cannot stop this page.
            if (pageTimer != null) {
                pageTimer.unsubscribe();
            }
            // A single emission after 25000 ms, delivered on the main thread so onNext may touch
            // views. Example: a page that starts at 0 s and finishes at 30 s is still unfinished
            // at 25 s, so it is stopped and the popup shows; one that finishes at 10 s only logs.
            pageTimer = Observable.timer(25000L, TimeUnit.MILLISECONDS)
                    .compose(SettingFragment.this.<Long>bind())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                            Log.d(TAG, "WebView page load : onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "WebView page load : onError");
                        }

                        @Override
                        public void onNext(Long t) {
                            Log.d(TAG, "WebView page load : onNext : 25seconds times up!");
                            if (!isWebViewLoadFinished) {
                                Log.d(TAG, "- timeout");
                                view.stopLoading();
                                progressDialog.dismiss();
                                BrisavoCommonPopup popup = new BrisavoCommonPopup(parentActivity, DataConstants.PopupType.ONEBUTTON);
                                // The network error text is formatted with the web view timeout
                                // code.
                                popup.setPopupText(parentActivity.getString(R.string.nework_error_text, DataConstants.NetworkResultCode.ERROR_WEBVIEW_TIMEOUT));
                                popup.show();
                            }
                        }
                    });
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d(TAG, "WebView page load : onPageFinished");
            // A callback that arrives after the fragment has left its activity returns before
            // touching the dialog or the views.
            if (getActivity() == null) {
                return;
            }
            // Set before the layout switch, so the back key works as soon as the page is shown.
            isWebViewLoadFinished = true;
            progressDialog.dismiss();
            layoutSettingMain.setVisibility(View.GONE);
            webViewSetting.setVisibility(View.VISIBLE);
            webViewSetting.requestFocus();

            // Only the exact notice URL gets the notice title; any other finished URL, including
            // the FAQ page or a page reached from either one, gets the FAQ layout.
            if (url.equals("http://board.example/openapi/board/mbr/noticeMid.html")) {
                SettingFragment.this.setNoticeLayout();
            } else {
                SettingFragment.this.setFAQLayout();
            }


        }

    }

    class MyWebChromeClient extends WebChromeClient {
        /**
         * Progress updates are ignored; loading is shown only through progressDialog.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    }

    /**
     * Shows the notice title and the back button; btnBack or the back key restores the settings
     * title.
     */
    private void setNoticeLayout() {
        imgTitle.setBackgroundResource(R.drawable.title_notice);
        btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * Same as setNoticeLayout, with the FAQ title image.
     */
    private void setFAQLayout() {
        imgTitle.setBackgroundResource(R.drawable.title_faq);
        btnBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNewestVersion(String newestVersionName, String newestVersionCode) {
        try {
            int currentVersionCode = parentActivity.getPackageManager().getPackageInfo(
                    parentActivity.getPackageName(), 0).versionCode;
            btnNewestVersion.setText(getString(R.string.update_n_version, newestVersionName));
            // Codes compare as integers: newest "15" against current 14 enables the button, while
            // "14" disables it; the button is made visible in both cases.
            if (Integer.parseInt(newestVersionCode) > currentVersionCode) {
                btnNewestVersion.setEnabled(true);
            } else {
                btnNewestVersion.setEnabled(false);
            }
            btnNewestVersion.setVisibility(View.VISIBLE);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSuccessLogout(boolean isSuccess) {
        // A false result does nothing, leaving the settings screen in place.
        if (isSuccess) {
            ((BaseMvpActivity) parentActivity).logOut();
        }
    }

    @Override
    public void setSuccessLeave(boolean isSuccess) {
        // Same as setSuccessLogout: only a successful leave logs the user out.
        if (isSuccess) {
            ((BaseMvpActivity) parentActivity).logOut();
        }
    }

    @Override
    protected String getFragmentTag() {
        return "SETTING";
    }
}
