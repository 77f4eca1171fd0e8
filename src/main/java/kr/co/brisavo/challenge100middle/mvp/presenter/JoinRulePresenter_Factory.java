/*
 * Dagger factory that builds a JoinRulePresenter and fills its networkApi field. get creates the
 * instance through the no-argument constructor, then pulls a NetworkApi from the provider and
 * injects it through the members injector, so each get call returns a new presenter.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class JoinRulePresenter_Factory implements Factory<JoinRulePresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  public JoinRulePresenter_Factory(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public JoinRulePresenter get() {
    JoinRulePresenter instance = newJoinRulePresenter();
    // The field is set before the instance is returned, so requestGetRule never sees it unset.
    JoinRulePresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    return instance;
  }

  public static JoinRulePresenter_Factory create(Provider<NetworkApi> networkApiProvider) {
    return new JoinRulePresenter_Factory(networkApiProvider);
  }

  public static JoinRulePresenter newJoinRulePresenter() {
    return new JoinRulePresenter();
  }
}
