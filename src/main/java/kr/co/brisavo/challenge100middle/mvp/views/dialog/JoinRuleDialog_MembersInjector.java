/*
 * Fills a JoinRuleDialog's injected fields from four providers. It first writes the three fields
 * declared on BaseDialog through BaseDialog_MembersInjector, then the dialog's own presenter. Each
 * injectMembers call asks every provider for a value, so whether the objects are shared between
 * dialogs depends on how those providers are scoped.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialog_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.JoinRulePresenter;

public final class JoinRuleDialog_MembersInjector implements MembersInjector<JoinRuleDialog> {
  /**
   * Supplies the value BaseDialog_MembersInjector.injectPREFERENCE writes into the dialog.
   */
  private final Provider<PreferenceUtil> pREFERENCEProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<JoinRulePresenter> presenterProvider;

  public JoinRuleDialog_MembersInjector(
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<Context> mContextProvider,
      Provider<JoinRulePresenter> presenterProvider) {
    this.pREFERENCEProvider = pREFERENCEProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.mContextProvider = mContextProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that does the same as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<JoinRuleDialog> create(Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<Context> mContextProvider,
      Provider<JoinRulePresenter> presenterProvider) {
    return new JoinRuleDialog_MembersInjector(
        pREFERENCEProvider, progressDialogProvider, mContextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(JoinRuleDialog instance) {
    // Base-class fields are written before the subclass's presenter, so they are already set by
    // the time the presenter field is assigned.
    BaseDialog_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
    BaseDialog_MembersInjector.injectProgressDialogProvider(
        instance, progressDialogProvider.get());
    BaseDialog_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(JoinRuleDialog instance, JoinRulePresenter presenter) {
    // Assigns the field directly, so presenter must be visible to this package in JoinRuleDialog;
    // this method can also be called on its own, without the other injections.
    instance.presenter = presenter;
  }
}
