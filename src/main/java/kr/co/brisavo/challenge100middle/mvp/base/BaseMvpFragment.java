package kr.co.brisavo.challenge100middle.mvp.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle.components.support.RxFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.dagger.utils.SubscriptionUtil;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the screens BaseMvpActivity shows in its container. Rx work ends with the fragment
 * lifecycle; error popups and logout are handled by the host activity.
 */
public abstract class BaseMvpFragment extends RxFragment implements BaseMvpView, HasSupportFragmentInjector {
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Null or empty for a normal fragment, which back pops; any other value makes back ask to
     * exit the app.
     */
    private String rootFragmentTag;

    /** Package-private so BaseMvpFragment_MembersInjector can assign it. */
    @Inject DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject protected Activity parentActivity;
    @Inject protected PreferenceUtil PREFERENCE;
    @Inject protected ProgressDialogProvider progressDialogProvider;

    protected abstract String getFragmentTag();

    @Override
    public void onAttach(Context context) {
        // Injection runs first, so injected fields are set for everything from onAttach on.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment shown again after back becomes the activity's current one, so the next back
        // press and the activity's tag hook act on it.
        ((BaseMvpActivity) parentActivity).setCurrentFragment(this);
    }

    public void setRootFragment(String tag) {
        rootFragmentTag = tag;
    }

    public String getRootFragmentTag() {
        return rootFragmentTag;
    }

    /** Returns false when the fragment handles back itself. */
    public boolean isBackPressedOkay() {
        return true;
    }

    @Override
    public <T> Observable.Transformer<T, T> bind() {
        return observable -> observable.compose(bindToLifecycle()).lift(SubscriptionUtil.composite(subscriptions));
    }

    @Override
    public <T> Observable.Transformer<T, T> injectProgress() {
        Dialog dialog = progressDialogProvider.provide();
        return observable -> observable.doOnSubscribe(dialog::show)
                .doOnUnsubscribe(dialog::dismiss);
    }

    @Override
    public void showErrorPopup(String errorCode, String message) {
        ((BaseMvpActivity) parentActivity).showErrorPopup(errorCode, message);
    }

    @Override
    public void showNetworkPopup(Throwable e) {
        ((BaseMvpActivity) parentActivity).showNetworkPopup(e);
    }

    public void logOut() {
        ((BaseMvpActivity) parentActivity).logOut();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
