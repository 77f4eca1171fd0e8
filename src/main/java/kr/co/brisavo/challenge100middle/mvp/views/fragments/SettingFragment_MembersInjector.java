/*
 * Fills a SettingFragment's injected fields from Dagger providers. The four fields declared in the
 * base fragment are set through BaseMvpFragment_MembersInjector's static helpers, then the
 * presenter and join-rule dialog are written into the fragment's package-visible fields by the two
 * static inject methods. Each injectMembers call asks every provider for a value again, so whether
 * the fragment receives shared or fresh instances depends on how each provider is bound.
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
import kr.co.brisavo.challenge100middle.mvp.presenter.SettingPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.JoinRuleDialog;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  /**
   * One provider per injected field; injectMembers calls each once per fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Activity> parentActivityProvider;

  private final Provider<PreferenceUtil> pREFERENCEProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<SettingPresenterImpl> presenterProvider;

  private final Provider<JoinRuleDialog> joinRuleDialogProvider;

  public SettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<SettingPresenterImpl> presenterProvider,
      Provider<JoinRuleDialog> joinRuleDialogProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.parentActivityProvider = parentActivityProvider;
    this.pREFERENCEProvider = pREFERENCEProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.presenterProvider = presenterProvider;
    this.joinRuleDialogProvider = joinRuleDialogProvider;
  }

  /**
   * Static factory that passes its six providers to the constructor in the same order.
   */
  public static MembersInjector<SettingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<SettingPresenterImpl> presenterProvider,
      Provider<JoinRuleDialog> joinRuleDialogProvider) {
    return new SettingFragment_MembersInjector(
        dispatchingAndroidInjectorProvider,
        parentActivityProvider,
        pREFERENCEProvider,
        progressDialogProvider,
        presenterProvider,
        joinRuleDialogProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // Base-class fields are set first and the fragment's own last; all six are assigned before
    // injectMembers returns, so they are ready before init uses them.
    BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectJoinRuleDialog(instance, joinRuleDialogProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is not private.
   */
  public static void injectPresenter(SettingFragment instance, SettingPresenterImpl presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field write as injectPresenter, for the dialog that layoutRule clicks open.
   */
  public static void injectJoinRuleDialog(SettingFragment instance, JoinRuleDialog joinRuleDialog) {
    instance.joinRuleDialog = joinRuleDialog;
  }
}
