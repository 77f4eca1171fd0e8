/*
 * Supplies the Retrofit CallAdapter.Factory by calling the stored module's callAdapterFactory on
 * each get, through a static method that code holding a module can call directly. A null from the
 * module becomes a NullPointerException with the given message instead of being passed on.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class NetworkModule_CallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  public NetworkModule_CallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return proxyCallAdapterFactory(module);
  }

  public static NetworkModule_CallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_CallAdapterFactoryFactory(module);
  }

  public static CallAdapter.Factory proxyCallAdapterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.callAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
