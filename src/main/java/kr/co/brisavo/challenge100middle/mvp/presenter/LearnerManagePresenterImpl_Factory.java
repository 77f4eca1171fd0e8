/*
 * Dagger factory for LearnerManagePresenterImpl: get builds a presenter with the no-argument
 * constructor, then injects networkApi and preferenceUtil from their providers through the members
 * injector's static methods. Each get call builds a new instance and pulls values from both
 * providers. The context and adapter fields stay unset until the caller runs init.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class LearnerManagePresenterImpl_Factory implements Factory<LearnerManagePresenterImpl> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public LearnerManagePresenterImpl_Factory(
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public LearnerManagePresenterImpl get() {
    LearnerManagePresenterImpl instance = newLearnerManagePresenterImpl();
    // Both fields are set before the instance is returned, so no request method can run while
    // either is missing.
    LearnerManagePresenterImpl_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    LearnerManagePresenterImpl_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    return instance;
  }

  public static LearnerManagePresenterImpl_Factory create(
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new LearnerManagePresenterImpl_Factory(networkApiProvider, preferenceUtilProvider);
  }

  public static LearnerManagePresenterImpl newLearnerManagePresenterImpl() {
    return new LearnerManagePresenterImpl();
  }
}
