/*
 * Supplies the Retrofit Converter.Factory by calling the stored module's converterFactory on every
 * get, with nothing cached. The same static method serves callers that already hold a module. A
 * null result raises NullPointerException with the message shown rather than reaching the caller.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class NetworkModule_ConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return proxyConverterFactory(module);
  }

  public static NetworkModule_ConverterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ConverterFactoryFactory(module);
  }

  public static Converter.Factory proxyConverterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.converterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
