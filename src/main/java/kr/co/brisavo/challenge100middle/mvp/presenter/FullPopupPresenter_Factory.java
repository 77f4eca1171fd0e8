/*
 * Builds FullPopupPresenter instances. create stores providers for a Context, a NetworkApi, a
 * PreferenceUtil and an AppUtil. Each get constructs a presenter with the Context, then sets the
 * other three fields through the members injector's static setters. Values are requested from the
 * providers on every get, so whether instances are shared is up to those providers.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.network.NetworkApi;
import kr.co.brisavo.challenge100middle.utils.AppUtil;

public final class FullPopupPresenter_Factory implements Factory<FullPopupPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<AppUtil> appUtilProvider;

  public FullPopupPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AppUtil> appUtilProvider) {
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.appUtilProvider = appUtilProvider;
  }

  @Override
  public FullPopupPresenter get() {
    // The instance must exist before its fields can be set, and appUtil must be set before setData
    // runs, because every known branch of setData calls it.
    FullPopupPresenter instance = newFullPopupPresenter(contextProvider.get());
    FullPopupPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    FullPopupPresenter_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    FullPopupPresenter_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
    return instance;
  }

  public static FullPopupPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AppUtil> appUtilProvider) {
    return new FullPopupPresenter_Factory(contextProvider, networkApiProvider, preferenceUtilProvider, appUtilProvider);
  }

  public static FullPopupPresenter newFullPopupPresenter(Context context) {
    return new FullPopupPresenter(context);
  }
}
