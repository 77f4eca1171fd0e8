/*
 * Supplies a NetworkApi by asking the Retrofit provider for an instance on every get and handing
 * it, with the stored module, to the static method. That method calls the module's
 * brisavoNetworkService and rejects a null result. Both create and the constructor only store the
 * two references, so no work happens until get runs. Nothing is cached here: whether repeated
 * calls share one Retrofit or NetworkApi depends on the provider and the module.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.network.NetworkApi;

import retrofit2.Retrofit;

public final class NetworkModule_BrisavoNetworkServiceFactory implements Factory<NetworkApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_BrisavoNetworkServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkApi get() {
    // The Retrofit is fetched before the module is called, so a failing provider stops the call
    // before brisavoNetworkService runs.
    return proxyBrisavoNetworkService(module, retrofitProvider.get());
  }

  public static NetworkModule_BrisavoNetworkServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_BrisavoNetworkServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path that bypasses the provider. A null module fails on the call, and a null from
   * brisavoNetworkService throws NullPointerException.
   */
  public static NetworkApi proxyBrisavoNetworkService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.brisavoNetworkService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
