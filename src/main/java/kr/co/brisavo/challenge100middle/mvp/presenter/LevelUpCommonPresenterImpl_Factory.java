/*
 * Builds a ready LevelUpCommonPresenterImpl for Dagger. get calls the no-argument constructor,
 * then sets activity, preferenceUtil and networkApi through the static methods of
 * LevelUpCommonPresenterImpl_MembersInjector, taking a fresh value from each provider on every
 * call. newLevelUpCommonPresenterImpl returns a bare instance with none of these fields set.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class LevelUpCommonPresenterImpl_Factory
    implements Factory<LevelUpCommonPresenterImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NetworkApi> networkApiProvider;

  public LevelUpCommonPresenterImpl_Factory(
      Provider<Activity> activityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NetworkApi> networkApiProvider) {
    this.activityProvider = activityProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public LevelUpCommonPresenterImpl get() {
    // Each get returns a new presenter; its fields are filled in the order activity,
    // preferenceUtil, networkApi.
    LevelUpCommonPresenterImpl instance = new LevelUpCommonPresenterImpl();
    LevelUpCommonPresenterImpl_MembersInjector.injectActivity(instance, activityProvider.get());
    LevelUpCommonPresenterImpl_MembersInjector.injectPreferenceUtil(
        instance, preferenceUtilProvider.get());
    LevelUpCommonPresenterImpl_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    return instance;
  }

  public static LevelUpCommonPresenterImpl_Factory create(
      Provider<Activity> activityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NetworkApi> networkApiProvider) {
    // Only stores the three providers; no presenter is built until get is called.
    return new LevelUpCommonPresenterImpl_Factory(
        activityProvider, preferenceUtilProvider, networkApiProvider);
  }

  public static LevelUpCommonPresenterImpl newLevelUpCommonPresenterImpl() {
    return new LevelUpCommonPresenterImpl();
  }
}
