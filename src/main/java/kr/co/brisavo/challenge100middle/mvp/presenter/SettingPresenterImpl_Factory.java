/*
 * Builds SettingPresenterImpl instances for Dagger: get() calls the no-argument constructor, then
 * sets the context and network API through the members injector's static setters, taking a fresh
 * value from each provider on every call.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class SettingPresenterImpl_Factory implements Factory<SettingPresenterImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<NetworkApi> networkApiProvider;

  public SettingPresenterImpl_Factory(
      Provider<Context> contextProvider, Provider<NetworkApi> networkApiProvider) {

    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public SettingPresenterImpl get() {
    // Fields are set after construction because the presenter receives its dependencies as fields,
    // not as constructor arguments.
    SettingPresenterImpl instance = new SettingPresenterImpl();
    SettingPresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    SettingPresenterImpl_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    return instance;
  }

  public static SettingPresenterImpl_Factory create(
          Provider<Context> contextProvider,
          Provider<NetworkApi> networkApiProvider) {
    return new SettingPresenterImpl_Factory(contextProvider, networkApiProvider);
  }

  /** Proxies {@link SettingPresenterImpl#SettingPresenterImpl()}. */
  public static SettingPresenterImpl newSettingPresenterImpl() {
    // Constructs without injection, so both fields stay null until they are set separately.
    return new SettingPresenterImpl();
  }
}
