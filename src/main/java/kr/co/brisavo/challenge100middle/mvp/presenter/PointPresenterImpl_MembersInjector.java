/*
 * Fills the two injected fields of an already constructed PointPresenterImpl, the network API and
 * the point list adapter, from Dagger providers held since construction. injectMembers asks each
 * provider once per call and hands the values to the static setters, which write the fields
 * directly, so those fields must stay reachable from this package.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.mvp.views.adapter.PointAdapter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class PointPresenterImpl_MembersInjector implements MembersInjector<PointPresenterImpl> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PointAdapter> pointAdapterProvider;

  public PointPresenterImpl_MembersInjector(
      Provider<NetworkApi> networkApiProvider,
      Provider<PointAdapter> pointAdapterProvider) {  
    this.networkApiProvider = networkApiProvider;
    this.pointAdapterProvider = pointAdapterProvider;
  }

  public static MembersInjector<PointPresenterImpl> create(
      Provider<NetworkApi> networkApiProvider,
      Provider<PointAdapter> pointAdapterProvider) {  
    return new PointPresenterImpl_MembersInjector(networkApiProvider, pointAdapterProvider);
  }

  @Override
  public void injectMembers(PointPresenterImpl instance) {  
    // The network API is set before the adapter, and each call takes fresh values from the
    // providers, so injecting again replaces both fields.
    injectNetworkApi(instance, networkApiProvider.get());
    injectPointAdapter(instance, pointAdapterProvider.get());
  }

  public static void injectNetworkApi(PointPresenterImpl instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectPointAdapter(PointPresenterImpl instance, PointAdapter pointAdapter) {
    instance.pointAdapter = pointAdapter;
  }

}
