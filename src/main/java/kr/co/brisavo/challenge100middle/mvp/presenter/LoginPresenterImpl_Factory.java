/*
 * Creates LoginPresenterImpl instances. create returns one shared factory, while get and
 * newLoginPresenterImpl each build a new presenter through its empty constructor, with nothing to
 * inject.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import dagger.internal.Factory;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private static final LoginPresenterImpl_Factory INSTANCE = new LoginPresenterImpl_Factory();

  @Override
  public LoginPresenterImpl get() {  
    return new LoginPresenterImpl();
  }

  public static LoginPresenterImpl_Factory create() {  
    return INSTANCE;
  }

  /** Proxies {@link LoginPresenterImpl()}. */
  public static LoginPresenterImpl newLoginPresenterImpl() {  
    return new LoginPresenterImpl();
  }
}
