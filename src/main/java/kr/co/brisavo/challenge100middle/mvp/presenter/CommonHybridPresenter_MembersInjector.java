/*
 * Fills the field-injected dependencies of an existing CommonHybridPresenter. injectMembers draws
 * a NetworkApi and a PreferenceUtil from its providers on every call and hands each to a static
 * setter. The factory calls those same setters directly, so both paths assign the fields the same
 * way.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class CommonHybridPresenter_MembersInjector implements MembersInjector<CommonHybridPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public CommonHybridPresenter_MembersInjector(
      Provider<NetworkApi> networkApiProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<CommonHybridPresenter> create(
      Provider<NetworkApi> networkApiProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    return new CommonHybridPresenter_MembersInjector(networkApiProvider, preferenceUtilProvider);
  }

  @Override
  public void injectMembers(CommonHybridPresenter instance) {
    injectNetworkApi(instance, networkApiProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the
   * presenter's package; the value is stored as given.
   */
  public static void injectNetworkApi(CommonHybridPresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectPreferenceUtil(CommonHybridPresenter instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
