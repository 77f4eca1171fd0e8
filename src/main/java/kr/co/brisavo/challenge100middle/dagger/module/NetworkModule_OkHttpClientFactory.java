/*
 * Supplies an OkHttpClient by calling the stored module's okHttpClient on each get, with nothing
 * cached. Whether callers share one client therefore depends on the module's method. A null result
 * is rejected with NullPointerException.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_OkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return proxyOkHttpClient(module);
  }

  public static NetworkModule_OkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_OkHttpClientFactory(module);
  }

  public static OkHttpClient proxyOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.okHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
