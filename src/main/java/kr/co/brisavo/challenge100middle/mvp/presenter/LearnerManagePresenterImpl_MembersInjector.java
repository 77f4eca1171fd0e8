/*
 * Fills the networkApi and preferenceUtil fields of an already built LearnerManagePresenterImpl
 * from two Dagger providers. The constructor or create stores the providers. injectMembers then
 * takes one value from each provider and passes it to the matching static inject method, which
 * writes the field directly. Because of this, those fields must stay non-private and the presenter
 * must stay in this package.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class LearnerManagePresenterImpl_MembersInjector
    implements MembersInjector<LearnerManagePresenterImpl> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public LearnerManagePresenterImpl_MembersInjector(
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<LearnerManagePresenterImpl> create(
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new LearnerManagePresenterImpl_MembersInjector(
        networkApiProvider, preferenceUtilProvider);
  }

  @Override
  public void injectMembers(LearnerManagePresenterImpl instance) {
    // Each call asks the provider again, so whether presenters share one NetworkApi or
    // PreferenceUtil depends on the provider's scope.
    injectNetworkApi(instance, networkApiProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; it overwrites any value already in
   * the field.
   */
  public static void injectNetworkApi(LearnerManagePresenterImpl instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectPreferenceUtil(
      LearnerManagePresenterImpl instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
