/*
 * Creates DescriptionPresenterImpl instances. get calls the no-argument constructor, then assigns
 * a NetworkApi from the provider through the members injector's static setter. create and the
 * constructor only store the provider; nothing is requested from it until get runs.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class DescriptionPresenterImpl_Factory implements Factory<DescriptionPresenterImpl> {
  private final Provider<NetworkApi> networkApiProvider;

  public DescriptionPresenterImpl_Factory(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public DescriptionPresenterImpl get() {
    DescriptionPresenterImpl instance = newDescriptionPresenterImpl();
    DescriptionPresenterImpl_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    return instance;
  }

  public static DescriptionPresenterImpl_Factory create(
      Provider<NetworkApi> networkApiProvider) {
    return new DescriptionPresenterImpl_Factory(networkApiProvider);
  }

  public static DescriptionPresenterImpl newDescriptionPresenterImpl() {
    return new DescriptionPresenterImpl();
  }
}
