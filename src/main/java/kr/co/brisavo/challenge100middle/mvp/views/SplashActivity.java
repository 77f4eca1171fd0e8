/*
 * Runs the app's startup sequence as the view for two presenters, moving one step forward on each
 * presenter callback. onCreate attaches both presenters and begins with the device check. The
 * update dialog either ends the activity or, when there is no newer version, hands over to the
 * tutorial check. Returning from the tutorial starts the auto-login check. That check reads the
 * stored member record and either asks the learner presenter to log in or opens the login screen.
 * A login result leads to the main screen or to logOut, and the main and login routes both finish
 * this screen so back does not return to it.
 */
package kr.co.brisavo.challenge100middle.mvp.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManageView;
import kr.co.brisavo.challenge100middle.mvp.presenter.SplashPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.SplashView;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LearnerListAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoCommonPopup;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoLoadingPopup;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.VersionUpdateDialog;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

public class SplashActivity extends BaseMvpActivity implements DataConstants, SplashView, LearnerManageView {

    final private String TAG = SplashActivity.class.getSimpleName();

    /**
     * Request code that showTutorial passes to startActivityForResult and that onActivityResult
     * matches; both sides must use this same constant.
     */
    private final static int TUTORIAL_OPEN = 3000;

    /**
     * Both presenters are assigned by SplashActivity_MembersInjector, which writes the fields
     * directly, so they stay package-private and non-final.
     */
    @Inject
    SplashPresenterImpl splashPresenter;

    @Inject
    LearnerManagePresenterImpl learnerManagePresenter;
    private BrisavoLoadingPopup progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        // Both presenters are attached before checkTargetDevice runs, so each callback into this
        // view has a target.
        splashPresenter.attach(this);

        learnerManagePresenter.attach(this);
        // The learner presenter gets this activity through init as well as through attach.
        learnerManagePresenter.init(this);

        progressDialog = new ProgressDialogProvider(this).provide();

        splashPresenter.checkTargetDevice();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so the tutorial closing by either of its buttons or by back
        // leads to checkAutoLogin in every case.
        switch (requestCode) {
            case TUTORIAL_OPEN:
                Log.d(TAG, "- 튜토리얼 읽고 옴");
                splashPresenter.checkAutoLogin();
                break;
        }
    }

    public void enterToMain() {
        Log.d(TAG, "메인 진입 ");
        startActivity(new Intent(this, MainActivity.class));
        // Zero animation resources switch screens with no transition, and finish removes the
        // splash from the back stack.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void showNotTargetDeviceDialog() {
        BrisavoCommonPopup popup = new BrisavoCommonPopup(this, PopupType.ONEBUTTON);
        popup.setPopupText(getString(R.string.not_target_device));
        // The button and a cancel both finish the activity, so leaving this dialog in either way
        // ends startup.
        popup.setListener(null, new BrisavoCommonPopup.CommonPopupListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        popup.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

        popup.showDialog();
    }

    @Override
    public void showApkUpdateDialog(boolean hasNewerVersion, int newestVer, String newestVersion) {
        if (hasNewerVersion) {
            VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog(this);
            versionUpdateDialog.setNewestVersion(newestVersion);

            // The first listener dismisses the dialog and finishes without going on with startup.
            // The second also opens the store page through StringUtils.goToPlayStore before
            // finishing.
            versionUpdateDialog.setListener(new BrisavoCommonPopup.CommonPopupListener() {
                                                @Override
                                                public void onClick() {
                                                    Log.d(TAG, "- 건너뛰기");
                                                    versionUpdateDialog.dismiss();
                                                    finish();
                                                }
                                            }
                    , new BrisavoCommonPopup.CommonPopupListener() {
                        @Override
                        public void onClick() {
                            Log.d(TAG, "- 업데이트");
                            versionUpdateDialog.dismiss();
                            StringUtils.goToPlayStore(SplashActivity.this);
                            finish();
                        }
                    });
            // Backing out of the update dialog ends the activity in the same way as the first
            // button.
            versionUpdateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Log.d(TAG, "- Backpressed : 앱종료");

                    versionUpdateDialog.dismiss();
                    finish();
                }
            });
            versionUpdateDialog.show();
        } else {
            // With no newer version, startup goes on to the tutorial check.
            splashPresenter.checkTutorialRead();
        }
    }


    @Override
    public void showErrorPopup(String title, String message) {

    }

    @Override
    public void showTutorial() {
        Intent intent = new Intent(this, TutorialActivity.class);
        // "first" makes TutorialActivity hide its close button and show the start button only on
        // the last page.
        intent.putExtra("tutorial_type", "first");
        startActivityForResult(intent, TUTORIAL_OPEN);
        overridePendingTransition(0, 0);
    }

    @Override
    public void checkAutoLogin() {
        // The saved member record is read under "MBR_INFO_NEW". With no saved record, or a record
        // whose getMbrNo returns null, the flow takes enterToLogin. Otherwise the member number
        // goes to the learner login request.
        MbrInfoVO mbrInfoVO = PREFERENCE.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);

        String mbrNo = "";
        if(mbrInfoVO!=null){
            mbrNo = mbrInfoVO.getMbrNo();
        }

        if (mbrInfoVO != null && mbrNo != null) {
            learnerManagePresenter.requestLearnerLogin(mbrNo);
        } else {
            enterToLogin();
        }
    }

    @Override
    public void enterToLogin() {
        Log.d(TAG,"로그인 화면으로 이동");
        startActivity(new Intent(this, IntroActivity.class));
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void loginLearner(String mbrNo) {
        Log.d(TAG,"학습자 로그인 시도");
        // Forwards to the same presenter request that checkAutoLogin uses.
        learnerManagePresenter.requestLearnerLogin(mbrNo);
    }


    @Override
    public void onSuccessSignIn() {
        Log.d(TAG, "구글 로그인 성공");
        // A successful sign-in continues with the splash presenter's rule-agreement check.
        splashPresenter.checkRuleAgree();
    }


    //LearnerManage


    @Override
    public void initLearnerInfo() {
        // Delegates to the inherited initData.
        initData();
    }


    @Override
    public void setResultAddLearner(boolean isSuccess) {

    }

    @Override
    public void setResultDeleteLearner(boolean isSuccess, String mbrNo) {

    }

    @Override
    public void setResultModLearner(boolean isSuccess) {

    }

    @Override
    public void setResultLogin(boolean isSuccess) {
        // Success opens the main screen. Failure calls logOut instead of showing an error.
        if(isSuccess){
            enterToMain();
        }else{
            //logOut 강제진행
            logOut();
        }
    }

    @Override
    public void showLearnerList(LearnerListAdapter adapter, int selectedPosition) {

    }

    @Override
    public void getCurrentFragmentTag(String tag) {

    }
}
