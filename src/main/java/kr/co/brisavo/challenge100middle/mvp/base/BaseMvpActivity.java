/*
 * Base activity for the app's screens: it fills its injected fields, keeps the window in immersive
 * full screen, and runs fragment navigation and back handling through one container. Fragments are
 * shown by onCallFragment or onCallLevelUpFragment. Each replaces a container, pushes a back-stack
 * entry named by the tag, and records the current fragment. onBackPressed and popBackStack read
 * that fragment's root tag to choose between popping its entry and asking to exit. Presenter
 * streams are wrapped through bind and injectProgress, and errors become a one-button popup in
 * showNetworkPopup. logOut and accountOut clear stored member and session data, then restart at
 * IntroActivity.
 */
package kr.co.brisavo.challenge100middle.mvp.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.mvp.views.IntroActivity;
import kr.co.brisavo.challenge100middle.mvp.views.TutorialActivity;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoCommonPopup;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoLoadingPopup;
import kr.co.brisavo.challenge100middle.network.CaptivePortalException;
import kr.co.brisavo.challenge100middle.utils.AppUtil;
import kr.co.brisavo.challenge100middle.utils.StringUtils;
import kr.co.brisavo.challenge100middle.dagger.utils.SubscriptionUtil;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseMvpActivity
        extends RxFragmentActivity
        implements BaseMvpView, HasSupportFragmentInjector, DataConstants {
    /**
     * Fragment Tag List
     * 해당 액티비티에서 사용되는 태그를 기입해서 사용하면 된다.
     * ROOTFRAGMENT 태그만은 루트프래그먼트를 의미하기 때문에 변경하면 안된다.
     */
    public static final String ROOTFRAGMENT = "rootfragment";
    /**
     * Tag of the last fragment shown through onCallFragment. setCurrentFragment and
     * onCallLevelUpFragment leave it unchanged.
     */
    protected String CURRENTTAG;

    /**
     * Set by AndroidInjection.inject in onCreate and returned from supportFragmentInjector, so
     * fragments hosted here can be injected.
     */
    @Inject DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
    @Inject protected ProgressDialogProvider progressDialogProvider;
    /**
     * Preference store that initData uses to rewrite the member info under "MBR_INFO_NEW" and to
     * blank "year" and "month".
     */
    @Inject protected PreferenceUtil PREFERENCE;
    @Inject protected AppUtil appUtil;

    /**
     * One container per activity instance, shared by every stream passed through bind.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Fragment last placed by onCallFragment or given to setCurrentFragment. When it is null,
     * onBackPressed finishes the activity directly. onCallLevelUpFragment does not change it.
     */
    protected BaseMvpFragment currentFragment;

    private int currentApiVersion;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate means the fields, including the fragment injector, are
        // ready when fragments restored by super.onCreate attach and ask for injection.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // This work only for android 4.4+

        currentApiVersion = Build.VERSION.SDK_INT;

        // IMMERSIVE_STICKY exists only from API 19, so older devices keep their system bars as
        // they are.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {

            // Lays content out under the bars and hides both the status bar and the navigation
            // bar. Sticky immersive mode lets a swipe show the bars only for a moment.
            getWindow().getDecorView()
                       .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                                      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                                      View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                                      View.SYSTEM_UI_FLAG_FULLSCREEN);

            final View decorView = getWindow().getDecorView();
            // When the system clears the fullscreen bit, for example after the bars reappear, the
            // same flag set is applied again so the window returns to full screen.
            decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    decorView
                            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                                           View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                                           View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                                           View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                                           View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            });
        }
    }


    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    // This snippet hides the system bars.
    public void hideSystemUI(View decorView) {
        // Set the IMMERSIVE flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.

        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                                                View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
        );
        // Each time it fires, the listener calls hideSystemUI again, which reapplies the flags and
        // registers a fresh listener in place of this one.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // The status bar came back: hide the system bars again.
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    hideSystemUI(decorView);
                }
            }
        });
    }


    /**
     * Lifecycle binding applies first. The subscription is then handed to
     * SubscriptionUtil.composite with this activity's one shared CompositeSubscription.
     */
    @Override public <T> Observable.Transformer<T, T> bind() {
        return tObservable -> tObservable
                .compose(bindToLifecycle())
                .lift(SubscriptionUtil.<T>composite(subscriptions));
    }

    @Override public <T> Observable.Transformer<T, T> injectProgress() {
        // One popup is taken from the provider when the transformer is built, not on each
        // subscribe. Every stream composed with the same transformer shows and dismisses that same
        // popup.
        BrisavoLoadingPopup progressDialog = progressDialogProvider.provide();
        return tObservable -> tObservable.doOnSubscribe(progressDialog::show)
                                         .doOnUnsubscribe(progressDialog::dismiss);
    }

    /**
     * The first matching instanceof branch wins. NumberFormat, index, null-pointer and unmatched
     * errors use runtime_error_text, while host, timeout, HTTP, socket and captive-portal errors
     * use nework_error_text. For example, a SocketTimeoutException shows nework_error_text
     * formatted with ERROR_SOCKETTIMEOUT. The last three network branches all format
     * ERROR_HTTPEXCEPTION.
     */
    @Override public void showNetworkPopup(Throwable e) {
        BrisavoCommonPopup networkPopup = new BrisavoCommonPopup(this, PopupType.ONEBUTTON);

        if (e instanceof NumberFormatException) {
            networkPopup.setPopupText(String.format(getString(R.string.runtime_error_text), NetworkResultCode.ERROR_NUMBERFORMAT));
        } else if (e instanceof ArrayIndexOutOfBoundsException) {
            networkPopup.setPopupText(String.format(getString(R.string.runtime_error_text), NetworkResultCode.ERROR_INDEXOUTOFARRAY));
        } else if (e instanceof UnknownHostException) {
            networkPopup.setPopupText(String.format(getString(R.string.nework_error_text), NetworkResultCode.ERROR_UNKOWNHOST));
        } else if (e instanceof NullPointerException) {
            networkPopup.setPopupText(String.format(getString(R.string.runtime_error_text), NetworkResultCode.ERROR_NULLPOINT));
        } else if (e instanceof SocketTimeoutException) {
            networkPopup.setPopupText(String.format(getString(R.string.nework_error_text), NetworkResultCode.ERROR_SOCKETTIMEOUT));
        } else if (e instanceof HttpException) {
            networkPopup.setPopupText(String.format(getString(R.string.nework_error_text), NetworkResultCode.ERROR_HTTPEXCEPTION));
        } else if (e instanceof SocketException) {
            networkPopup.setPopupText(String.format(getString(R.string.nework_error_text), NetworkResultCode.ERROR_HTTPEXCEPTION));
        } else if (e instanceof CaptivePortalException) {
            networkPopup.setPopupText(String.format(getString(R.string.nework_error_text), NetworkResultCode.ERROR_HTTPEXCEPTION));
        } else {
            // any other error
            networkPopup.setPopupText(String.format(getString(R.string.runtime_error_text), NetworkResultCode.ERROR_OTHER));
        }

        networkPopup.showDialog();
    }


    /**
     * Opens TutorialActivity with "tutorial_type" set to "review" and no transition animation.
     * This activity stays on the stack beneath it.
     */
    public void onCallTutorialActivity() {
        Intent tutorialIntent = new Intent(this, TutorialActivity.class);
        tutorialIntent.putExtra("tutorial_type", "review");
        startActivity(tutorialIntent);
        overridePendingTransition(0, 0);
    }


    /**
     * Fragment 호출함수
     *
     * @param fragment 해당 프래그먼트 객체
     */
    public void onCallFragment(BaseMvpFragment fragment) {
        // The overloads without a layoutId all end in the three-argument version, which places the
        // fragment in R.id.layoutContainer.
        onCallFragment(fragment, null, null);
    }

    public void onCallFragment(BaseMvpFragment fragment, Bundle bundle) {
        onCallFragment(fragment, null, bundle);
    }

    public void onCallFragment(BaseMvpFragment fragment, String rootFragmentTag) {
        onCallFragment(fragment, rootFragmentTag, null);
    }

    public void onCallFragment(int layoutId, BaseMvpFragment fragment) {
        onCallFragment(layoutId, fragment, null, null);
    }

    public void onCallFragment(int layoutId, BaseMvpFragment fragment, String rootFragmentTag) {
        onCallFragment(layoutId, fragment, rootFragmentTag, null);
    }

    /**
     * Same steps as the three-argument overload, but into the caller's layoutId: record the tag,
     * set the root tag, attach any bundle, replace, push a back-stack entry, then commit.
     */
    public void onCallFragment(int layoutId, BaseMvpFragment fragment, String rootFragmentTag, Bundle bundle) {
        try {
            CURRENTTAG = fragment.getFragmentTag();
            // A null or empty root tag marks an ordinary fragment, which back handling pops. A
            // non-empty tag makes back handling ask to exit instead.
            fragment.setRootFragment(rootFragmentTag);


            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();

            // Without a bundle, the fragment keeps whatever arguments it already had.
            if (bundle != null) {
                fragment.setArguments(bundle);
            }

            // replace removes every fragment currently in the container before adding this one
            // under its tag.
            ft.replace(layoutId, fragment, fragment.getFragmentTag());

            // The entry is named with the fragment tag, which is the name popBackStack and
            // popupStack pass with POP_BACK_STACK_INCLUSIVE to remove this entry and all entries
            // above it.
            ft.addToBackStack(fragment.getFragmentTag());
            // This commit does not throw when called after the state is saved, but the change can
            // be lost if the activity is then recreated.
            ft.commitAllowingStateLoss();

            //Global variable currentFragment setting
            currentFragment = fragment;

        } catch (Exception e) {
            // On any exception, such as a null fragment, the error is only printed.
            // currentFragment keeps its old value, though CURRENTTAG may already have changed.
            e.printStackTrace();
        }


    }


    /**
     * 해당 프래그먼트를 부르는 함수
     *
     * @param fragment 프래그먼트 객체
     * @param rootFragmentTag 루트 프래그먼트 태그
     * @param bundle 데이터가 있다면 넣어줄 것 없으면 null
     */
    public void onCallFragment(BaseMvpFragment fragment, String rootFragmentTag, Bundle bundle) {

        try {

            CURRENTTAG = fragment.getFragmentTag();
            fragment.setRootFragment(rootFragmentTag);


            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();

            if (bundle != null) {
                fragment.setArguments(bundle);
            }

            // Fixed container for every overload that takes no layoutId.
            ft.replace(R.id.layoutContainer, fragment, fragment.getFragmentTag());

            ft.addToBackStack(fragment.getFragmentTag());
            ft.commitAllowingStateLoss();

            //Global variable currentFragment setting
            currentFragment = fragment;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    // get current tag

    public String getCurrentFragmentTag() {

        // Null means no fragment has been recorded yet.
        String currentfragmenttag = null;

        if (currentFragment != null) {
            currentfragmenttag = currentFragment.getFragmentTag();
        }

        return currentfragmenttag;

    }

    /**
     * Marks a fragment as current when it did not come through onCallFragment, then informs the
     * subclass hook of its tag. CURRENTTAG is not touched.
     */
    public void setCurrentFragment(BaseMvpFragment fragment) {

        currentFragment = fragment;

        getCurrentFragmentTag(fragment.getFragmentTag());
    }

    /**
     * Subclass hook that receives the tag of the fragment just made current.
     */
    public abstract void getCurrentFragmentTag(String tag);

    /**
     * POP Fragment Stack by current Fragment
     *
     * @param fragment current fragment
     */
    public void popupStack(BaseMvpFragment fragment) {

        // Only fragments without a root tag have their entry popped. For a root fragment, this
        // call does nothing.
        if (StringUtils.isNullOrEmpty(fragment.getRootFragmentTag())) {
            Log.e("else", "call");
            String beFragmentTag = fragment.getFragmentTag();

            // The entry named beFragmentTag is popped too.
            getSupportFragmentManager().popBackStack(beFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        }

    }

    /**
     * bundle must be non-null because the tag is written into it under "tag". Any Fragment is
     * accepted, so currentFragment and CURRENTTAG are not updated; only the subclass hook learns
     * the new tag.
     */
    public void onCallLevelUpFragment(Fragment fragment, Bundle bundle, String tag) {
        bundle.putString("tag", tag);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        fragment.setArguments(bundle);

        ft.replace(R.id.layoutContainer, fragment, tag);
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();

        getCurrentFragmentTag(tag);
    }


    /**
     * With no current fragment, the activity finishes. Otherwise the fragment can refuse by
     * returning false from isBackPressedOkay, and then nothing happens.
     */
    @Override public void onBackPressed() {
        if (currentFragment == null) {
            finish();
        } else {
            if (currentFragment.isBackPressedOkay()) {

                popBackStack(currentFragment);

            }


        }

    }

    /**
     * Backpressed listener received your fragment
     *
     * @param currentFragment if exist current fragment, you add backpressed listener
     */
    public void popBackStack(BaseMvpFragment currentFragment) {

        //do not exist is rootfragment tag, normal fragment
        if (StringUtils.isNullOrEmpty(currentFragment.getRootFragmentTag())) {

            // For example, with no root tag: tag "LOGIN" or "FAKE" opens the exit popup, while tag
            // "X" pops entry "X" inclusively to reveal the previous screen. Any fragment with a
            // root tag opens the exit popup. currentFragment is not changed here.
            String fragmentTag = currentFragment.getFragmentTag();

            //backpressed listener and closing check pop-up
            if ("LOGIN".equals(fragmentTag) || "FAKE".equals(fragmentTag)) {
                askExitApp();
            } else {
                getSupportFragmentManager().popBackStack(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

        } else {
            //exist isn not rootfragment tag
            askExitApp();
        }
    }

    /**
     * show the closing check pop up window
     */
    private void askExitApp() {
        // setListener gets null for the first action. The second action dismisses the popup, then
        // finishes the activity.
        BrisavoCommonPopup popup = new BrisavoCommonPopup(this, PopupType.TWOBUTTON);
        popup.setPopupText(getString(R.string.app_exit_question));
        popup.setListener(null, () -> {
            popup.dismiss();
            finish();
        });
        popup.show();
    }


    /**
     * Fragment Dagger Injector
     *
     * @return fragmentInjector
     */
    @Override public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    /*goto Intro activity when logout*/
    public void logOut() {
        // Session data is cleared before IntroActivity starts. finish then removes this activity,
        // and the zero transition suppresses animation.
        initData();
        Intent i = new Intent(this, IntroActivity.class);
        i.putExtra("isCameToHereBecauseLogout", true);
        startActivity(i);
        finish();
        overridePendingTransition(0, 0);// no animation
    }


    /**
     * Removes the current user through the application object, then continues with the same reset
     * and restart as logOut.
     */
    public void accountOut() {
        ((MyApplication) getApplication()).deleteCurrentUserInfo();
        logOut();
    }

    public void initData() {
        // When member info is stored, it is replaced by a new MbrInfoVO built only from its member
        // id. When nothing is stored, nothing is written.
        MbrInfoVO currentMbrInfo = PREFERENCE
                .getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);
        if (null != currentMbrInfo) {
            MbrInfoVO mbrInfo = new MbrInfoVO(currentMbrInfo.getMbrId());
            PREFERENCE.putObjectExtra("MBR_INFO_NEW", mbrInfo);
        }
        PREFERENCE.putStringExtra("year", "");
        PREFERENCE.putStringExtra("month", "");
        // Static session values on MyApplication are reset here, so they affect every screen, not
        // just this activity.
        MyApplication.unitMngNo = "";
        MyApplication.kictAuthToken = "";
        MyApplication.kictDeviceSN = "";
        MyApplication.eduEssentialVO = null;
    }


    /**
     * Finishes without an exit animation.
     */
    public void finishActivity() {
        finish();
        overridePendingTransition(0, 0);
    }

}
