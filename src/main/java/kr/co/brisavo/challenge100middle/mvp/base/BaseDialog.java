/*
 * Base for app dialogs that act as MVP views. It keeps a Context, a preference helper and a
 * progress-dialog provider, ties Rx streams to the dialog's life, and turns API result codes and
 * exceptions into one-button popups. show, dismiss and initAccount cast the stored Context to
 * Activity or BaseMvpActivity, so it must be one. Streams composed with bind() join a subscription
 * set that onStop clears, and injectProgress shows a loading popup while a stream is subscribed. A
 * focused text field loses focus, and the keyboard closes, when the user presses outside it.
 */
package kr.co.brisavo.challenge100middle.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoCommonPopup;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoLoadingPopup;
import kr.co.brisavo.challenge100middle.network.CaptivePortalException;
import kr.co.brisavo.challenge100middle.dagger.utils.SubscriptionUtil;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

abstract public class BaseDialog extends HideNavigationBarDialog implements BaseMvpView, DataConstants {
    /**
     * Collects the subscriptions of streams composed through bind(); onStop clears it so those
     * streams end when the dialog stops.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    @Inject
    public PreferenceUtil PREFERENCE;
    @Inject
    public ProgressDialogProvider progressDialogProvider;
    /**
     * Also assigned in init from the constructor argument; if member injection runs later, the
     * injected Context replaces it.
     */
    @Inject
    public Context mContext;

    public BaseDialog(Context context) {
        super(context);
        init(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Shared by every constructor; turning off cancel-on-outside-touch means a tap outside the
     * dialog does not close it.
     */
    private void init(Context context){
        mContext = context;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public String getMessage(int id){
        return getContext().getResources().getString(id);
    }

    /**
     * Requires mContext to be a BaseMvpActivity. It logs out through that activity and then
     * dismisses, a step that is skipped if the activity is finishing.
     */
    public void initAccount() {
        ((BaseMvpActivity)mContext).logOut();
        dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // CompositeSubscription.clear() unsubscribes everything added so far but, unlike
        // unsubscribe(), leaves the set usable for streams bound after a later restart.
        subscriptions.clear();
    }

    @Override
    public void show() {
        // A dialog shown over a finishing activity can fail for lack of a valid window, so the
        // call is dropped.
        Activity activity = ((Activity) mContext);
        if (activity.isFinishing()) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // Dismiss is also dropped while the activity is finishing, so callers cannot rely on it
        // closing the dialog then.
        Activity activity = ((Activity) mContext);
        if (activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    @Override
    public <T> Observable.Transformer<T, T> bind() {
        // The operator from SubscriptionUtil.composite gets the same set that onStop clears, which
        // ties each composed stream to this dialog.
        return observable -> observable.lift(SubscriptionUtil.composite(subscriptions));
    }

    @Override
    public <T> Observable.Transformer<T, T> injectProgress() {
        // One popup is obtained per injectProgress() call and shared by streams composed with that
        // transformer. It appears on subscribe and closes on unsubscribe, which RxJava 1 also
        // triggers after completion or error.
        BrisavoLoadingPopup dialog = progressDialogProvider.provide();
        return observable -> observable.doOnSubscribe(dialog::show)
                .doOnUnsubscribe(dialog::dismiss);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press that starts a gesture is checked, so a drag or release outside the field
        // does not trigger it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if ( v instanceof EditText) {
                Rect outRect = new Rect();
                // Screen-space bounds are compared with raw touch coordinates. With a field
                // visible over (100,200)-(500,300), a press at (50,250) is outside, so focus is
                // cleared and the keyboard hidden; a press at (120,250) changes neither.
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        // The event always goes on to normal dispatch, so the outside tap still reaches its
        // target.
        return super.dispatchTouchEvent( ev );
    }

    //API ERROR 팝업 처리
    @Override
    public void showErrorPopup(String errorCode, String message){
        BrisavoCommonPopup popup = new BrisavoCommonPopup(mContext, PopupType.ONEBUTTON);
        // Serial-number and token mismatch codes, like a login from another device, run
        // initAccount as the popup's second callback. Every branch takes its text from string
        // resources, so the message passed in is replaced.
        if (NetworkResultCode.NOT_MATHCH_SN.equals(errorCode) || NetworkResultCode.NOT_MATCH_TOKEN.equals(errorCode) || NetworkResultCode.NOT_INAVBLE_TOKEN.equals(errorCode)) {
            message = getMessage(R.string.not_match_dev_sn);
            popup.setListener(null, this::initAccount);
        } else if(NetworkResultCode.OTHER_DEV_LOGIN.equals(errorCode)){
            message = getMessage(R.string.login_other_device_login);
            popup.setListener(null, this::initAccount);
        } else {
            // Any other code is placed into runtime_error_text, so the user can see which code
            // came back.
            message = String.format(getMessage(R.string.runtime_error_text) ,errorCode);
        }
        popup.setPopupText(message);
        popup.showDialog();
    }

    //네트워크 ERROR 팝업 처리
    @Override
    public void showNetworkPopup(Throwable e){
        String message;
        BrisavoCommonPopup popup = new BrisavoCommonPopup(mContext, PopupType.ONEBUTTON);
        // Checks run top to bottom and the first matching type wins. Parsing, index and null
        // errors use runtime_error_text, while host, timeout and connection failures use
        // nework_error_text, each formatted with its own result code.
        if (e instanceof NumberFormatException) {
            message = getMessage(R.string.runtime_error_text);
            message = String.format(message, NetworkResultCode.ERROR_NUMBERFORMAT);
        } else if (e instanceof ArrayIndexOutOfBoundsException) {
            message = getMessage(R.string.runtime_error_text);
            message = String.format(message, NetworkResultCode.ERROR_INDEXOUTOFARRAY);
        } else if (e instanceof UnknownHostException) {
            message = getMessage(R.string.nework_error_text);
            message = String.format(message, NetworkResultCode.ERROR_UNKOWNHOST);
        } else if (e instanceof NullPointerException) {
            message = getMessage(R.string.runtime_error_text);
            message = String.format(message, NetworkResultCode.ERROR_NULLPOINT);
        } else if (e instanceof SocketTimeoutException) {
            message = String.format(getMessage(R.string.nework_error_text), NetworkResultCode.ERROR_SOCKETTIMEOUT);
        } else if(e instanceof HttpException) {
            // HttpException, SocketException and CaptivePortalException all report
            // ERROR_HTTPEXCEPTION, so the popup does not tell them apart.
            message = String.format(getMessage(R.string.nework_error_text), NetworkResultCode.ERROR_HTTPEXCEPTION);
        } else if(e instanceof SocketException) {
            message = String.format(getMessage(R.string.nework_error_text), NetworkResultCode.ERROR_HTTPEXCEPTION);
        } else if(e instanceof CaptivePortalException) {
            message = String.format(getMessage(R.string.nework_error_text), NetworkResultCode.ERROR_HTTPEXCEPTION);
        } else {
            // Anything not listed, such as an IllegalStateException, falls through to ERROR_OTHER.
            message = String.format(getMessage(R.string.runtime_error_text), NetworkResultCode.ERROR_OTHER);
        }
        popup.setPopupText(message);
        popup.showDialog();
    }
}
