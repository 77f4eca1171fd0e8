/*
 * Fills BaseDialogFragment's three injected fields from Providers. injectMembers asks each
 * Provider for a value and assigns it straight to the field, in the order parent Context,
 * preferences, progress-dialog provider. The static inject methods each set one field; they can
 * reach those protected fields because the injector is in the fragment's package.
 */
package kr.co.brisavo.challenge100middle.mvp.base;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<Context> parentActivityProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  /**
   * Providers are kept rather than values, so each injection asks for its values at that moment;
   * whether a value is new or shared depends on how its binding is scoped.
   */
  public BaseDialogFragment_MembersInjector(
      Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    this.parentActivityProvider = parentActivityProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    return new BaseDialogFragment_MembersInjector(
        parentActivityProvider, preferenceUtilProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Each get() here runs during injection, so a binding that cannot supply its value fails
    // before any field is used.
    injectParentActivity(instance, parentActivityProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectProgressDialogProvider(instance, progressDialogProvider.get());
  }

  public static void injectParentActivity(
      BaseDialogFragment instance, Context parentActivity) {
    instance.parentActivity = parentActivity;
  }

  public static void injectPreferenceUtil(
      BaseDialogFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectProgressDialogProvider(
      BaseDialogFragment instance, ProgressDialogProvider progressDialogProvider) {
    instance.progressDialogProvider = progressDialogProvider;
  }
}
