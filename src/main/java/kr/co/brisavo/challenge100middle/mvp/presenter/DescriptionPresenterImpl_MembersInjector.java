/*
 * Assigns the NetworkApi field of an already built DescriptionPresenterImpl. injectMembers takes a
 * value from the stored provider on every call and passes it to the static injectNetworkApi. That
 * method writes the package-private field directly, and the factory calls it too.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class DescriptionPresenterImpl_MembersInjector implements MembersInjector<DescriptionPresenterImpl> {
  private final Provider<NetworkApi> networkApiProvider;

  public DescriptionPresenterImpl_MembersInjector(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  public static MembersInjector<DescriptionPresenterImpl> create(
      Provider<NetworkApi> networkApiProvider) {
    return new DescriptionPresenterImpl_MembersInjector(networkApiProvider);
  }

  @Override
  public void injectMembers(DescriptionPresenterImpl instance) {
    injectNetworkApi(instance, networkApiProvider.get());
  }

  public static void injectNetworkApi(DescriptionPresenterImpl instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }
}
