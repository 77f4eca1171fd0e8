/*
 * Writes the networkApi field of an existing JoinRulePresenter from a Provider. injectMembers
 * pulls a value from the provider on every call and delegates to the static injectNetworkApi,
 * which the factory also calls directly; the field it writes is package-private, so this class
 * must stay in the presenter's package.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class JoinRulePresenter_MembersInjector implements MembersInjector<JoinRulePresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  public JoinRulePresenter_MembersInjector(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  public static MembersInjector<JoinRulePresenter> create(
      Provider<NetworkApi> networkApiProvider) {
    return new JoinRulePresenter_MembersInjector(networkApiProvider);
  }

  @Override
  public void injectMembers(JoinRulePresenter instance) {
    injectNetworkApi(instance, networkApiProvider.get());
  }

  public static void injectNetworkApi(JoinRulePresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }
}
