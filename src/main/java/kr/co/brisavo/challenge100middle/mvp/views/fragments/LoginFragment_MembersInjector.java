/*
 * Fills a LoginFragment's injectable members from seven javax.inject Providers. create or the
 * constructor stores the providers, and each injectMembers call then takes one value from every
 * provider and writes it into the fragment. The four members declared by the base fragment are
 * passed to BaseMvpFragment_MembersInjector first. The three login-specific members (the
 * learner-manage presenter, the join-rule dialog and the add/modify-learner dialog) are then
 * assigned by the static helpers below.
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
import kr.co.brisavo.challenge100middle.mvp.views.dialog.AddModLearnerDialog;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.JoinRuleDialog;

/**
 * Holds only providers and no per-fragment state, so one instance can inject any number of
 * LoginFragment objects in turn.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Activity> parentActivityProvider;

  private final Provider<PreferenceUtil> pREFERENCEProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider;

  private final Provider<JoinRuleDialog> joinRuleDialogProvider;

  private final Provider<AddModLearnerDialog> addModLearnerDialogProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider,
      Provider<JoinRuleDialog> joinRuleDialogProvider,
      Provider<AddModLearnerDialog> addModLearnerDialogProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.parentActivityProvider = parentActivityProvider;
    this.pREFERENCEProvider = pREFERENCEProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.learnerManagePresenterProvider = learnerManagePresenterProvider;
    this.joinRuleDialogProvider = joinRuleDialogProvider;
    this.addModLearnerDialogProvider = addModLearnerDialogProvider;
  }

  /**
   * Mirrors the constructor argument for argument. The providers are stored as given, with no null
   * checks, so a null provider only fails later, as a NullPointerException inside injectMembers.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider,
      Provider<JoinRuleDialog> joinRuleDialogProvider,
      Provider<AddModLearnerDialog> addModLearnerDialogProvider) {
    return new LoginFragment_MembersInjector(dispatchingAndroidInjectorProvider, parentActivityProvider, pREFERENCEProvider, progressDialogProvider, learnerManagePresenterProvider, joinRuleDialogProvider, addModLearnerDialogProvider);
  }

  /**
   * get() is called once per member on every injection, so whether two fragments share an instance
   * depends on how each provider is scoped. Inherited members are set before the subclass ones. If
   * a get() throws, every member after it stays unset.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectLearnerManagePresenter(instance, learnerManagePresenterProvider.get());
    injectJoinRuleDialog(instance, joinRuleDialogProvider.get());
    injectAddModLearnerDialog(instance, addModLearnerDialogProvider.get());
  }

  /**
   * Writes the field directly, so LoginFragment.learnerManagePresenter must be visible from this
   * package, which means it cannot be private. The helper is public and static, so it can be
   * called without an injector instance.
   */
  public static void injectLearnerManagePresenter(LoginFragment instance,
      LearnerManagePresenterImpl learnerManagePresenter) {
    instance.learnerManagePresenter = learnerManagePresenter;
  }

  public static void injectJoinRuleDialog(LoginFragment instance, JoinRuleDialog joinRuleDialog) {
    instance.joinRuleDialog = joinRuleDialog;
  }

  public static void injectAddModLearnerDialog(LoginFragment instance,
      AddModLearnerDialog addModLearnerDialog) {
    instance.addModLearnerDialog = addModLearnerDialog;
  }
}
