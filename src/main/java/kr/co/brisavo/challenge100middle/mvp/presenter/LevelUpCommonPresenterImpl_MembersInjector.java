/*
 * Sets the three injected fields of an existing LevelUpCommonPresenterImpl: activity,
 * preferenceUtil and networkApi. injectMembers takes one value from each stored provider and
 * writes it through the matching static method. LevelUpCommonPresenterImpl_Factory also calls
 * those static methods directly. They assign package-visible fields, so the presenter must stay in
 * this package with those fields non-private.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class LevelUpCommonPresenterImpl_MembersInjector
    implements MembersInjector<LevelUpCommonPresenterImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NetworkApi> networkApiProvider;

  public LevelUpCommonPresenterImpl_MembersInjector(
      Provider<Activity> activityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NetworkApi> networkApiProvider) {
    this.activityProvider = activityProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.networkApiProvider = networkApiProvider;
  }

  public static MembersInjector<LevelUpCommonPresenterImpl> create(
      Provider<Activity> activityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NetworkApi> networkApiProvider) {
    return new LevelUpCommonPresenterImpl_MembersInjector(
        activityProvider, preferenceUtilProvider, networkApiProvider);
  }

  @Override
  public void injectMembers(LevelUpCommonPresenterImpl instance) {
    // Uses the same order as the factory; no setter depends on another, so the order only decides
    // when each provider is asked.
    injectActivity(instance, activityProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
  }

  /**
   * Replaces any Activity already set; the presenter later casts this value to BaseMvpActivity.
   */
  public static void injectActivity(LevelUpCommonPresenterImpl instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectPreferenceUtil(
      LevelUpCommonPresenterImpl instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectNetworkApi(LevelUpCommonPresenterImpl instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }
}
