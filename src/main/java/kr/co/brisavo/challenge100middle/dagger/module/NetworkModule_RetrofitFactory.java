/*
 * Builds a Retrofit from three other providers. On each get it pulls an OkHttpClient, a
 * Converter.Factory and a CallAdapter.Factory, then passes them with the module to proxyRetrofit.
 * That method calls the module's retrofit method and rejects a null result. The providers are
 * whatever the caller of create or the constructor supplies, and nothing here links them to
 * particular factories. Nothing is cached, so every get repeats all three lookups and the module
 * call.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> convertFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_RetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> convertFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.convertFactoryProvider = convertFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are asked in argument order. If one throws, the later ones are not called and
    // the module's retrofit method is never reached.
    return proxyRetrofit(
        module,
        clientProvider.get(),
        convertFactoryProvider.get(),
        callAdapterFactoryProvider.get());
  }

  public static NetworkModule_RetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> convertFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_RetrofitFactory(
        module, clientProvider, convertFactoryProvider, callAdapterFactoryProvider);
  }

  /**
   * Lets a caller that already holds the three parts skip the providers entirely. The same null
   * check still applies to the module's result.
   */
  public static Retrofit proxyRetrofit(
      NetworkModule instance,
      OkHttpClient client,
      Converter.Factory convertFactory,
      CallAdapter.Factory callAdapterFactory) {
    return Preconditions.checkNotNull(
        instance.retrofit(client, convertFactory, callAdapterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
