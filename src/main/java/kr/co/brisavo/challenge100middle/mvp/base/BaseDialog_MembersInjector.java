/*
 * Injects BaseDialog's public PREFERENCE, progressDialogProvider and mContext fields from
 * Providers. injectMembers fetches one value from each and assigns it directly, and the static
 * helpers set single fields for callers that need only one.
 */
package kr.co.brisavo.challenge100middle.mvp.base;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;

public final class BaseDialog_MembersInjector implements MembersInjector<BaseDialog> {
  private final Provider<PreferenceUtil> pREFERENCEProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<Context> mContextProvider;

  public BaseDialog_MembersInjector(
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<Context> mContextProvider) {
    this.pREFERENCEProvider = pREFERENCEProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<BaseDialog> create(
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<Context> mContextProvider) {
    return new BaseDialog_MembersInjector(pREFERENCEProvider, progressDialogProvider, mContextProvider);
  }

  @Override
  public void injectMembers(BaseDialog instance) {
    injectPREFERENCE(instance, pREFERENCEProvider.get());
    injectProgressDialogProvider(instance, progressDialogProvider.get());
    // mContext is assigned last and always, so running this after a BaseDialog is built replaces
    // the Context stored by BaseDialog.init. The injected one must still be an Activity, and a
    // BaseMvpActivity for initAccount, for the dialog's casts to work.
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectPREFERENCE(BaseDialog instance, PreferenceUtil preference) {
    instance.PREFERENCE = preference;
  }

  public static void injectProgressDialogProvider(
      BaseDialog instance, ProgressDialogProvider progressDialogProvider) {
    instance.progressDialogProvider = progressDialogProvider;
  }

  public static void injectMContext(BaseDialog instance, Context mContext) {
    instance.mContext = mContext;
  }
}
