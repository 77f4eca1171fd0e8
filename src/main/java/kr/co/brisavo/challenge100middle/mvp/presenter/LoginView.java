/*
 * View contract for login that adds nothing to BaseMvpView.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpView;

public interface LoginView extends BaseMvpView {
}
