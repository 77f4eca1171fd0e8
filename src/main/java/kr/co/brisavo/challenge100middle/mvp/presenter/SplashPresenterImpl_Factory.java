/*
 * Creates SplashPresenterImpl instances for Dagger by calling the no-argument constructor and then
 * setting its four fields through the members injector's static setters. Each get() call builds a
 * new presenter and asks every provider for a value, so any sharing of instances depends on the
 * providers passed to create.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<NetworkApi> networkApiProvider;
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public SplashPresenterImpl_Factory(
      Provider<Context> contextProvider, 
      Provider<Activity> activityProvider, 
      Provider<NetworkApi> networkApiProvider, 
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public SplashPresenterImpl get() {
    SplashPresenterImpl instance = new SplashPresenterImpl();
    // Context and activity are set first, then the network API and preferences; all four must be
    // in place before checkTargetDevice runs, since it reads the activity and later steps read the
    // others.
    SplashPresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    SplashPresenterImpl_MembersInjector.injectActivity(instance, activityProvider.get());
    SplashPresenterImpl_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    SplashPresenterImpl_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    return instance;
  }

  public static SplashPresenterImpl_Factory create(
          Provider<Context> contextProvider,
          Provider<Activity> activityProvider,
          Provider<NetworkApi> networkApiProvider,
          Provider<PreferenceUtil> preferenceUtilProvider) {
    // Arguments keep the constructor's order: context, activity, network API, then preferences.
    return new SplashPresenterImpl_Factory(contextProvider, activityProvider, networkApiProvider, preferenceUtilProvider);
  }

  /** Proxies {@link SplashPresenterImpl#SplashPresenterImpl()}. */
  public static SplashPresenterImpl newSplashPresenterImpl() {
    // No injection happens here, so all four fields stay null until they are set separately.
    return new SplashPresenterImpl();
  }
}
