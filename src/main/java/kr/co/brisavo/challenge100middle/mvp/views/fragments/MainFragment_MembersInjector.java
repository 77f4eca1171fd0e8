/*
 * Fills a MainFragment's injectable members from eight javax.inject Providers. The providers are
 * stored once by create or the constructor, and each injectMembers call then takes one value from
 * each provider and writes it into the fragment. The four members inherited from the base fragment
 * go through BaseMvpFragment_MembersInjector first. The main presenter, the level-up presenter,
 * the learner-manage presenter and the change-learner dialog are then set by this class's static
 * helpers.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpCommonPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.MainPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.ChangeLearnerDialog;

/**
 * Holds only providers, so one instance can inject many MainFragment objects in turn.
 */
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Activity> parentActivityProvider;

  private final Provider<PreferenceUtil> pREFERENCEProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<MainPresenterImpl> mainPresenterProvider;

  private final Provider<LevelUpCommonPresenterImpl> levelUpCommonPresenterProvider;

  private final Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider;

  private final Provider<ChangeLearnerDialog> changeLearnerDialogProvider;

  public MainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<MainPresenterImpl> mainPresenterProvider,
      Provider<LevelUpCommonPresenterImpl> levelUpCommonPresenterProvider,
      Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider,
      Provider<ChangeLearnerDialog> changeLearnerDialogProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.parentActivityProvider = parentActivityProvider;
    this.pREFERENCEProvider = pREFERENCEProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.levelUpCommonPresenterProvider = levelUpCommonPresenterProvider;
    this.learnerManagePresenterProvider = learnerManagePresenterProvider;
    this.changeLearnerDialogProvider = changeLearnerDialogProvider;
  }

  /**
   * Same as the constructor. The eight providers are stored as given, without null checks, so a
   * null one surfaces only as a NullPointerException in injectMembers.
   */
  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<MainPresenterImpl> mainPresenterProvider,
      Provider<LevelUpCommonPresenterImpl> levelUpCommonPresenterProvider,
      Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider,
      Provider<ChangeLearnerDialog> changeLearnerDialogProvider) {
    return new MainFragment_MembersInjector(dispatchingAndroidInjectorProvider, parentActivityProvider, pREFERENCEProvider, progressDialogProvider, mainPresenterProvider, levelUpCommonPresenterProvider, learnerManagePresenterProvider, changeLearnerDialogProvider);
  }

  /**
   * Calls get() once per member on every injection, so whether two fragments receive the same
   * presenter depends on each provider's scoping. Base members are set before MainFragment's own.
   * If a get() throws, the members after it stay unset.
   */
  @Override
  public void injectMembers(MainFragment instance) {
    BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
    injectLevelUpCommonPresenter(instance, levelUpCommonPresenterProvider.get());
    injectLearnerManagePresenter(instance, learnerManagePresenterProvider.get());
    injectChangeLearnerDialog(instance, changeLearnerDialogProvider.get());
  }

  /**
   * Assigns the field directly, which requires MainFragment.mainPresenter to be non-private. The
   * helper is static, so it can be called without an injector instance.
   */
  public static void injectMainPresenter(MainFragment instance, MainPresenterImpl mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectLevelUpCommonPresenter(MainFragment instance,
      LevelUpCommonPresenterImpl levelUpCommonPresenter) {
    instance.levelUpCommonPresenter = levelUpCommonPresenter;
  }

  /**
   * Same name and parameter type as the helper in LoginFragment_MembersInjector, but it writes
   * MainFragment's own learnerManagePresenter field.
   */
  public static void injectLearnerManagePresenter(MainFragment instance,
      LearnerManagePresenterImpl learnerManagePresenter) {
    instance.learnerManagePresenter = learnerManagePresenter;
  }

  /**
   * changeLearnerDialog is assigned last in injectMembers, after all three presenters are in
   * place.
   */
  public static void injectChangeLearnerDialog(MainFragment instance,
      ChangeLearnerDialog changeLearnerDialog) {
    instance.changeLearnerDialog = changeLearnerDialog;
  }
}
