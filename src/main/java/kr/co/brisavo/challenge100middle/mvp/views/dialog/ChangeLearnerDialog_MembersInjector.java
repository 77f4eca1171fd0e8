/*
 * Fills the injected fields of a ChangeLearnerDialog that already exists, for cases where the
 * dialog was constructed without the factory. injectMembers first sets the base-class fields
 * through BaseDialog's injector, then the dialog's own presenter and add/modify dialog. Its two
 * static methods assign the dialog's default-access fields directly, and the factory calls them
 * too, so both paths fill these fields the same way.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialog_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl;

public final class ChangeLearnerDialog_MembersInjector implements MembersInjector<ChangeLearnerDialog> {
  /**
   * Each provider is read once per injectMembers call.
   */
  private final Provider<PreferenceUtil> pREFERENCEProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider;

  private final Provider<AddModLearnerDialog> addModLearnerDialogProvider;

  public ChangeLearnerDialog_MembersInjector(Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<Context> mContextProvider,
      Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider,
      Provider<AddModLearnerDialog> addModLearnerDialogProvider) {
    this.pREFERENCEProvider = pREFERENCEProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.mContextProvider = mContextProvider;
    this.learnerManagePresenterProvider = learnerManagePresenterProvider;
    this.addModLearnerDialogProvider = addModLearnerDialogProvider;
  }

  public static MembersInjector<ChangeLearnerDialog> create(Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<Context> mContextProvider,
      Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider,
      Provider<AddModLearnerDialog> addModLearnerDialogProvider) {
    return new ChangeLearnerDialog_MembersInjector(pREFERENCEProvider, progressDialogProvider, mContextProvider, learnerManagePresenterProvider, addModLearnerDialogProvider);
  }

  /**
   * Base fields go first, matching the factory, so preferences and context are set along with the
   * dialog's own dependencies.
   */
  @Override
  public void injectMembers(ChangeLearnerDialog instance) {
    BaseDialog_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
    BaseDialog_MembersInjector.injectProgressDialogProvider(instance,
        progressDialogProvider.get());
    BaseDialog_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectLearnerManagePresenter(instance, learnerManagePresenterProvider.get());
    injectAddModLearnerDialog(instance, addModLearnerDialogProvider.get());
  }

  /**
   * Direct assignment works because the field has default access and this class is in the same
   * package.
   */
  public static void injectLearnerManagePresenter(ChangeLearnerDialog instance,
      LearnerManagePresenterImpl learnerManagePresenter) {
    instance.learnerManagePresenter = learnerManagePresenter;
  }

  /**
   * Replaces any add/modify dialog already held, so the next setListener call lands on this
   * instance.
   */
  public static void injectAddModLearnerDialog(ChangeLearnerDialog instance,
      AddModLearnerDialog addModLearnerDialog) {
    instance.addModLearnerDialog = addModLearnerDialog;
  }
}
