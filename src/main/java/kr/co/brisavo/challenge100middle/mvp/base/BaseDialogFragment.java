/*
 * Base dialog fragment that acts as an MVP view. After dependency injection it hides the system
 * bars on its dialog window, ties Rx streams both to the fragment lifecycle and to a local
 * subscription set, and shows a loading popup while a stream is subscribed. Error and network
 * popups are not built here; they are passed to the injected Context, which must be a
 * BaseMvpActivity.
 */
package kr.co.brisavo.challenge100middle.mvp.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.trello.rxlifecycle.components.support.RxDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.dagger.utils.SubscriptionUtil;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class BaseDialogFragment extends RxDialogFragment implements BaseMvpView{
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject protected Context parentActivity;
    @Inject protected PreferenceUtil preferenceUtil;
    @Inject protected ProgressDialogProvider progressDialogProvider;
    public DialogInterface.OnCancelListener callBackCancelListener;

    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.callBackCancelListener = cancelListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set for the
        // rest of creation.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is null when the fragment is not shown as a dialog, and then there is no
        // window whose bars need hiding. The hosting activity must be a BaseMvpActivity.
        if (getDialog() != null)
            ((BaseMvpActivity)getActivity()).hideSystemUI(getDialog().getWindow().getDecorView());
    }

    @Override
    public <T> Observable.Transformer<T, T> bind() {
        // bindToLifecycle ends the stream at the lifecycle event that matches where it was
        // subscribed, and the composite lift also adds it to the local set.
        return observable -> observable.compose(bindToLifecycle()).lift(SubscriptionUtil.composite(subscriptions));
    }

    @Override
    public <T> Observable.Transformer<T, T> injectProgress() {
        // As in BaseDialog, each injectProgress() call takes one popup, shown on subscribe and
        // dismissed on unsubscribe.
        Dialog dialog = progressDialogProvider.provide();
        return observable -> observable.doOnSubscribe(dialog::show)
                .doOnUnsubscribe(dialog::dismiss);
    }

    //API ERROR 팝업 처리
    @Override
    public void showErrorPopup(String errorCode, String message){
        ((BaseMvpActivity)parentActivity).showErrorPopup(errorCode, message);
    }

    //네트워크 ERROR 팝업 처리
    @Override
    public void showNetworkPopup(Throwable e){
        ((BaseMvpActivity)parentActivity).showNetworkPopup(e);
    }
}
