/*
 * Builds CommonHybridPresenter instances. Each get constructs one from the supplied Context, then
 * sets its NetworkApi and PreferenceUtil fields through the members injector's static setters.
 * Every get asks each provider again, so whether instances are shared is up to those providers.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class CommonHybridPresenter_Factory implements Factory<CommonHybridPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public CommonHybridPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public CommonHybridPresenter get() {
    // Construction comes first because the two field assignments below need an existing instance;
    // the Context goes through the constructor because it is the only constructor-injected
    // dependency.
    CommonHybridPresenter instance = newCommonHybridPresenter(contextProvider.get());
    CommonHybridPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    CommonHybridPresenter_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    return instance;
  }

  public static CommonHybridPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new CommonHybridPresenter_Factory(contextProvider, networkApiProvider, preferenceUtilProvider);
  }

  public static CommonHybridPresenter newCommonHybridPresenter(Context context) {
    return new CommonHybridPresenter(context);
  }
}
