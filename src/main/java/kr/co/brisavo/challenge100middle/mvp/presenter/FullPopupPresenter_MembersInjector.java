/*
 * Sets the three field-injected dependencies of an existing FullPopupPresenter. injectMembers
 * draws a NetworkApi, a PreferenceUtil and an AppUtil from its providers on each call and passes
 * them to the static setters. The factory also calls those setters directly after construction.
 * The Context is not handled here because the presenter takes it through its constructor.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.network.NetworkApi;
import kr.co.brisavo.challenge100middle.utils.AppUtil;

public final class FullPopupPresenter_MembersInjector implements MembersInjector<FullPopupPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<AppUtil> appUtilProvider;

  public FullPopupPresenter_MembersInjector(Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<AppUtil> appUtilProvider) {
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<FullPopupPresenter> create(
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AppUtil> appUtilProvider) {
    return new FullPopupPresenter_MembersInjector(networkApiProvider, preferenceUtilProvider, appUtilProvider);
  }

  @Override
  public void injectMembers(FullPopupPresenter instance) {
    injectNetworkApi(instance, networkApiProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectAppUtil(instance, appUtilProvider.get());
  }

  public static void injectNetworkApi(FullPopupPresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectPreferenceUtil(FullPopupPresenter instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  /**
   * Assigns the package-private appUtil field directly, which works because this class is in the
   * presenter's package; setData relies on this field for every known call type.
   */
  public static void injectAppUtil(FullPopupPresenter instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
