package kr.co.brisavo.challenge100middle.mvp.base;

import rx.Observable;

/**
 * What every screen offers its presenter: lifecycle binding, a loading popup and the shared error
 * popups.
 */
public interface BaseMvpView {
    /** Ends the stream with the view's lifecycle. */
    <T> Observable.Transformer<T, T> bind();

    /** Shows a loading popup on subscribe and dismisses it on unsubscribe. */
    <T> Observable.Transformer<T, T> injectProgress();

    /** For server result codes (DataConstants.NetworkResultCode). */
    void showErrorPopup(String errorCode, String message);

    /** Maps the failure to one of the local codes 10000 to 10006. */
    void showNetworkPopup(Throwable e);
}
