/*
 * Builds JoinRuleDialog instances for dependency injection. get constructs the dialog with a
 * context, then fills the base-class preference, progress-dialog and context fields, and finally
 * the presenter. The same context provider supplies both the constructor argument and the mContext
 * field, so it is read twice for each dialog.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialog_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.JoinRulePresenter;

public final class JoinRuleDialog_Factory implements Factory<JoinRuleDialog> {
  private final Provider<Context> mContextAndContextProvider;

  private final Provider<PreferenceUtil> pREFERENCEProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<JoinRulePresenter> presenterProvider;

  public JoinRuleDialog_Factory(Provider<Context> mContextAndContextProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<JoinRulePresenter> presenterProvider) {
    this.mContextAndContextProvider = mContextAndContextProvider;
    this.pREFERENCEProvider = pREFERENCEProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public JoinRuleDialog get() {
    JoinRuleDialog instance = new JoinRuleDialog(mContextAndContextProvider.get());
    BaseDialog_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
    BaseDialog_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    BaseDialog_MembersInjector.injectMContext(instance, mContextAndContextProvider.get());
    JoinRuleDialog_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Static factory equal to calling the constructor with the same four providers.
   */
  public static JoinRuleDialog_Factory create(Provider<Context> mContextAndContextProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<JoinRulePresenter> presenterProvider) {
    return new JoinRuleDialog_Factory(mContextAndContextProvider, pREFERENCEProvider, progressDialogProvider, presenterProvider);
  }

  /**
   * Builds a dialog with no field injection, so the presenter and the base-class fields stay unset
   * until something else injects them, and that must happen before show.
   */
  public static JoinRuleDialog newJoinRuleDialog(Context mContext) {
    return new JoinRuleDialog(mContext);
  }
}
