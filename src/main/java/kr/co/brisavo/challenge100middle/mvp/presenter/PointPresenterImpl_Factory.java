/*
 * Produces PointPresenterImpl instances. get builds a new presenter and passes it, with one value
 * from each provider, to PointPresenterImpl_MembersInjector's inject methods for the network API
 * and the point adapter. create wraps the two providers in a new factory, and
 * newPointPresenterImpl only constructs, leaving both fields unset.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.mvp.views.adapter.PointAdapter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class PointPresenterImpl_Factory implements Factory<PointPresenterImpl> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PointAdapter> pointAdapterProvider;

  /**
   * Only stores the providers. Nothing is fetched until get runs.
   */
  public PointPresenterImpl_Factory(Provider<NetworkApi> networkApiProvider, Provider<PointAdapter> pointAdapterProvider) {  
      this.networkApiProvider = networkApiProvider;
      this.pointAdapterProvider = pointAdapterProvider;
  }

  @Override
  public PointPresenterImpl get() {  
    PointPresenterImpl instance = new PointPresenterImpl();
    PointPresenterImpl_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    PointPresenterImpl_MembersInjector.injectPointAdapter(instance, pointAdapterProvider.get());
    return instance;
  }

  public static PointPresenterImpl_Factory create(Provider<NetworkApi> networkApiProvider, Provider<PointAdapter> pointAdapterProvider) {  
    return new PointPresenterImpl_Factory(networkApiProvider, pointAdapterProvider);
  }

  /** Proxies {@link PointPresenterImpl()}. */
  public static PointPresenterImpl newPointPresenterImpl() {  
    return new PointPresenterImpl();
  }
}
