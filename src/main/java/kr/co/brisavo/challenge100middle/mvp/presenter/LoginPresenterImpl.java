/*
 * Presenter for the login view with no state or behaviour beyond its base class.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.mvp.base.BasePresenter;

public class LoginPresenterImpl extends BasePresenter<LoginView> {

    @Inject
    public LoginPresenterImpl() {
    }

}
