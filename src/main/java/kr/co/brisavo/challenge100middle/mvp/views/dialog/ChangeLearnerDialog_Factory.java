/*
 * Builds a fully injected ChangeLearnerDialog on every get call. The dialog is constructed with
 * the context, and then its base-class fields (preferences, progress dialog provider, context) and
 * its own presenter and add/modify dialog are filled from providers. Whether two builds share
 * those objects depends on how each provider is scoped. The same context provider supplies both
 * the constructor argument and the base mContext field.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialog_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl;

public final class ChangeLearnerDialog_Factory implements Factory<ChangeLearnerDialog> {
  /**
   * Read twice per build: once for the constructor and once for mContext.
   */
  private final Provider<Context> mContextAndContextProvider;

  private final Provider<PreferenceUtil> pREFERENCEProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider;

  private final Provider<AddModLearnerDialog> addModLearnerDialogProvider;

  public ChangeLearnerDialog_Factory(Provider<Context> mContextAndContextProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider,
      Provider<AddModLearnerDialog> addModLearnerDialogProvider) {
    this.mContextAndContextProvider = mContextAndContextProvider;
    this.pREFERENCEProvider = pREFERENCEProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.learnerManagePresenterProvider = learnerManagePresenterProvider;
    this.addModLearnerDialogProvider = addModLearnerDialogProvider;
  }

  /**
   * Every field is set before the instance is returned, so onCreate, init and setData can use the
   * presenter, preferences and context.
   */
  @Override
  public ChangeLearnerDialog get() {
    ChangeLearnerDialog instance = new ChangeLearnerDialog(mContextAndContextProvider.get());
    BaseDialog_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
    BaseDialog_MembersInjector.injectProgressDialogProvider(instance,
        progressDialogProvider.get());
    BaseDialog_MembersInjector.injectMContext(instance, mContextAndContextProvider.get());
    // The dialog's own fields are set through the members injector's static methods, the same ones
    // injectMembers uses.
    ChangeLearnerDialog_MembersInjector.injectLearnerManagePresenter(instance,
        learnerManagePresenterProvider.get());
    ChangeLearnerDialog_MembersInjector.injectAddModLearnerDialog(instance,
        addModLearnerDialogProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers. Nothing is built until get is called.
   */
  public static ChangeLearnerDialog_Factory create(Provider<Context> mContextAndContextProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider,
      Provider<AddModLearnerDialog> addModLearnerDialogProvider) {
    return new ChangeLearnerDialog_Factory(mContextAndContextProvider, pREFERENCEProvider, progressDialogProvider, learnerManagePresenterProvider, addModLearnerDialogProvider);
  }

  /**
   * Constructs without any injection, so the presenter, the add/modify dialog and the base fields
   * stay unset until a members injector fills them.
   */
  public static ChangeLearnerDialog newChangeLearnerDialog(Context context) {
    return new ChangeLearnerDialog(context);
  }
}
