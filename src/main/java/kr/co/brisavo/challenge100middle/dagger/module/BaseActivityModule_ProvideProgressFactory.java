/*
 * Factory for the ProgressDialogProvider binding. get() takes a Context from its provider, which
 * in activity scope is the activity, and calls BaseActivityModule.provideProgress. The static
 * proxy passes the result through Preconditions.checkNotNull, so a null result fails at once with
 * the non-@Nullable message.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;

@SuppressWarnings("all")
public final class BaseActivityModule_ProvideProgressFactory
    implements Factory<ProgressDialogProvider> {
  private final Provider<Context> contextProvider;

  public BaseActivityModule_ProvideProgressFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgressDialogProvider get() {
    // Creates a new provider object each call; one-per-activity reuse comes from the @PerActivity
    // scope around this factory.
    return proxyProvideProgress(contextProvider.get());
  }

  public static BaseActivityModule_ProvideProgressFactory create(Provider<Context> contextProvider) {
    return new BaseActivityModule_ProvideProgressFactory(contextProvider);
  }

  /** Proxies {@link BaseActivityModule#provideProgress(Context)}. */
  public static ProgressDialogProvider proxyProvideProgress(Context context) {
    return Preconditions.checkNotNull(
        BaseActivityModule.provideProgress(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
