/*
 * Gives a CommonButtonDialogFragment the three values that BaseDialogFragment declares for
 * injection. Each injectMembers call reads every provider once and passes the value to the base
 * class's static inject helpers. The fragment shown has no @Inject fields of its own, so only
 * base-class members are set.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialogFragment_MembersInjector;

public final class CommonButtonDialogFragment_MembersInjector implements MembersInjector<CommonButtonDialogFragment> {
  private final Provider<Context> parentActivityProvider;
  private final Provider<PreferenceUtil> preferenceUtilProvider;
  private final Provider<ProgressDialogProvider> progressDialogProvider;

  public CommonButtonDialogFragment_MembersInjector(
      Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    this.parentActivityProvider = parentActivityProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same three providers.
   */
  public static MembersInjector<CommonButtonDialogFragment> create(
      Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    return new CommonButtonDialogFragment_MembersInjector(
        parentActivityProvider, preferenceUtilProvider, progressDialogProvider);
  }

  /**
   * The providers are read on every call, so whether instances are shared depends on how each
   * provider was built.
   */
  @Override
  public void injectMembers(CommonButtonDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectParentActivity(
        instance, parentActivityProvider.get());
    BaseDialogFragment_MembersInjector.injectPreferenceUtil(
        instance, preferenceUtilProvider.get());
    BaseDialogFragment_MembersInjector.injectProgressDialogProvider(
        instance, progressDialogProvider.get());
  }
}
