/*
 * Builds an AddModLearnerDialog with all its dependencies set. It creates the dialog from the
 * context provider, then sets the preference, progress-dialog and context fields that BaseDialog
 * declares, and finally sets the presenter field. Each call to get asks every provider again, so
 * what is shared between dialogs depends on how those providers are bound.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialog_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl;

public final class AddModLearnerDialog_Factory implements Factory<AddModLearnerDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<LearnerManagePresenterImpl> addLearnerPresenterProvider;

  public AddModLearnerDialog_Factory(
      Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<LearnerManagePresenterImpl> addLearnerPresenterProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.addLearnerPresenterProvider = addLearnerPresenterProvider;
  }

  @Override
  public AddModLearnerDialog get() {
    // The context provider is read twice, once for the constructor and once for mContext, so
    // whether both receive the same object depends on the provider.
    AddModLearnerDialog instance = new AddModLearnerDialog(contextProvider.get());
    BaseDialog_MembersInjector.injectPREFERENCE(instance, preferenceUtilProvider.get());
    BaseDialog_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    BaseDialog_MembersInjector.injectMContext(instance, contextProvider.get());
    // The presenter must be set before the dialog is shown, because onCreate's init calls attach
    // on it.
    AddModLearnerDialog_MembersInjector.injectAddLearnerPresenter(
        instance, addLearnerPresenterProvider.get());
    return instance;
  }

  /**
   * create only stores the four providers. Nothing is built until get is called.
   */
  public static AddModLearnerDialog_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<LearnerManagePresenterImpl> addLearnerPresenterProvider) {
    return new AddModLearnerDialog_Factory(
        contextProvider,
        preferenceUtilProvider,
        progressDialogProvider,
        addLearnerPresenterProvider);
  }

  /**
   * This builds the dialog with a context only. Its injected fields stay unset, so showing it
   * without injecting members first fails when init calls the presenter.
   */
  public static AddModLearnerDialog newAddModLearnerDialog(Context context) {
    return new AddModLearnerDialog(context);
  }
}
