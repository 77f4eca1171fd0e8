/*
 * Callbacks that CommonHybridPresenter uses either to warn about a missing connection or to load a
 * web address.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpView;

public interface CommonHybridView extends BaseMvpView {
    void showNoInternetAlert();
    void showWebView(String url);
}
