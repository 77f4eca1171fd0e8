/*
 * Supplies PreferenceUtil to the dependency graph by passing an application object, pulled from a
 * provider, to CommonUtilModule.providePerferenceUtil. get resolves the MyApplication on each call
 * and hands it to the static proxy, which rejects a null result; create and the constructor only
 * capture the module and the provider.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;

public final class CommonUtilModule_ProvidePerferenceUtilFactory implements Factory<PreferenceUtil> {
  private final CommonUtilModule module;

  private final Provider<MyApplication> contextProvider;

  public CommonUtilModule_ProvidePerferenceUtilFactory(CommonUtilModule module,
      Provider<MyApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceUtil get() {
    // Each call fetches the application and calls the module again, because this factory keeps no
    // instance between calls.
    return proxyProvidePerferenceUtil(module, contextProvider.get());
  }

  public static CommonUtilModule_ProvidePerferenceUtilFactory create(CommonUtilModule module,
      Provider<MyApplication> contextProvider) {
    return new CommonUtilModule_ProvidePerferenceUtilFactory(module, contextProvider);
  }

  public static PreferenceUtil proxyProvidePerferenceUtil(CommonUtilModule instance,
      MyApplication context) {
    // Throws NullPointerException with this message when the module method returns null, since the
    // provider method is not marked nullable.
    return Preconditions.checkNotNull(instance.providePerferenceUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
