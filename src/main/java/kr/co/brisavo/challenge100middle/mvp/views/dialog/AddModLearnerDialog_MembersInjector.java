/*
 * Sets the injected fields of an AddModLearnerDialog that already exists. It takes one value from
 * each of the four providers per call and writes them through BaseDialog's injector helpers and
 * its own static presenter setter. The static setter is also what AddModLearnerDialog_Factory
 * calls after construction.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialog_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl;

public final class AddModLearnerDialog_MembersInjector implements MembersInjector<AddModLearnerDialog> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LearnerManagePresenterImpl> addLearnerPresenterProvider;

  /**
   * The parameters come in a different order from AddModLearnerDialog_Factory's constructor, with
   * context third rather than first, so arguments must be matched by type.
   */
  public AddModLearnerDialog_MembersInjector(
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<Context> contextProvider,
      Provider<LearnerManagePresenterImpl> addLearnerPresenterProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.contextProvider = contextProvider;
    this.addLearnerPresenterProvider = addLearnerPresenterProvider;
  }

  public static MembersInjector<AddModLearnerDialog> create(
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<Context> contextProvider,
      Provider<LearnerManagePresenterImpl> addLearnerPresenterProvider) {
    return new AddModLearnerDialog_MembersInjector(
        preferenceUtilProvider, progressDialogProvider, contextProvider, addLearnerPresenterProvider);
  }

  @Override
  public void injectMembers(AddModLearnerDialog instance) {
    // The base-class fields are written before the subclass's presenter, and every provider is
    // read fresh on each call.
    BaseDialog_MembersInjector.injectPREFERENCE(instance, preferenceUtilProvider.get());
    BaseDialog_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    BaseDialog_MembersInjector.injectMContext(instance, contextProvider.get());
    injectAddLearnerPresenter(instance, addLearnerPresenterProvider.get());
  }

  /**
   * This writes the package-private field directly, so it only works from the dialog's own
   * package.
   */
  public static void injectAddLearnerPresenter(
      AddModLearnerDialog instance, LearnerManagePresenterImpl addLearnerPresenter) {
    instance.addLearnerPresenter = addLearnerPresenter;
  }
}
