/*
 * Factory for the Resources binding. get() takes a Context from its provider and calls
 * BaseActivityModule.resources, which reads through the application context. The static proxy
 * checks the result with Preconditions.checkNotNull, so a null result throws with the
 * non-@Nullable message instead of being injected.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BaseActivityModule_ResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public BaseActivityModule_ResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return proxyResources(contextProvider.get());
  }

  public static BaseActivityModule_ResourcesFactory create(Provider<Context> contextProvider) {
    return new BaseActivityModule_ResourcesFactory(contextProvider);
  }

  /**
   * Proxies {@link BaseActivityModule#resources(Context)}. 
   */
  public static Resources proxyResources(Context context) {
    return Preconditions.checkNotNull(
        BaseActivityModule.resources(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
