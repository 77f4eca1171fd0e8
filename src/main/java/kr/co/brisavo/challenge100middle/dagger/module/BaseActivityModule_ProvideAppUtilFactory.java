/*
 * Factory for the AppUtil binding. get() takes the current Activity from its provider and passes
 * it to BaseActivityModule.provideAppUtil. The static proxy wraps that call in
 * Preconditions.checkNotNull, so a null result throws a NullPointerException with the
 * non-@Nullable message instead of being injected.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.utils.AppUtil;

@SuppressWarnings("all")
public final class BaseActivityModule_ProvideAppUtilFactory implements Factory<AppUtil> {
  private final Provider<Activity> activityProvider;

  public BaseActivityModule_ProvideAppUtilFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppUtil get() {
    // Builds a new AppUtil on every call; keeping one per activity is left to the component's
    // @PerActivity scope.
    return proxyProvideAppUtil(activityProvider.get());
  }

  public static BaseActivityModule_ProvideAppUtilFactory create(Provider<Activity> activityProvider) {
    return new BaseActivityModule_ProvideAppUtilFactory(activityProvider);
  }

  /** Proxies {@link BaseActivityModule#provideAppUtil(Activity)}. */
  public static AppUtil proxyProvideAppUtil(Activity activity) {
    return Preconditions.checkNotNull(
        BaseActivityModule.provideAppUtil(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
