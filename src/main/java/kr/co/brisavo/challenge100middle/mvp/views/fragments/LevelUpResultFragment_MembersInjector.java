/*
 * Supplies a LevelUpResultFragment with its dependencies from six Providers. injectMembers first
 * sets the four fields inherited from BaseMvpFragment through BaseMvpFragment_MembersInjector,
 * then the two presenter fields declared on the fragment itself. The static inject methods assign
 * those fields directly, so the fields must stay visible from this package; making them private
 * would break this class. create is a static factory that forwards to the constructor.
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
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpCommonPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpResultPresenterImpl;

public final class LevelUpResultFragment_MembersInjector implements MembersInjector<LevelUpResultFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Activity> parentActivityProvider;

  private final Provider<PreferenceUtil> pREFERENCEProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  /**
   * Source of the fragment's presenter field. The fragment calls attach and init on it in
   * onCreateView, so it must be set before the view is created.
   */
  private final Provider<LevelUpResultPresenterImpl> presenterProvider;

  /**
   * Source of the shared level-up presenter. The fragment attaches itself to it and uses it for
   * single re-solve requests.
   */
  private final Provider<LevelUpCommonPresenterImpl> levelUpCommonPresenterProvider;

  public LevelUpResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider, Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<LevelUpResultPresenterImpl> presenterProvider,
      Provider<LevelUpCommonPresenterImpl> levelUpCommonPresenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.parentActivityProvider = parentActivityProvider;
    this.pREFERENCEProvider = pREFERENCEProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.presenterProvider = presenterProvider;
    this.levelUpCommonPresenterProvider = levelUpCommonPresenterProvider;
  }

  public static MembersInjector<LevelUpResultFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider, Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<LevelUpResultPresenterImpl> presenterProvider,
      Provider<LevelUpCommonPresenterImpl> levelUpCommonPresenterProvider) {
    return new LevelUpResultFragment_MembersInjector(dispatchingAndroidInjectorProvider, parentActivityProvider, pREFERENCEProvider, progressDialogProvider, presenterProvider, levelUpCommonPresenterProvider);
  }

  /**
   * Each provider's get runs once per call, base fields first and presenters after. The fragment
   * reads none of these before onCreateView, so the order matters only if a provider has side
   * effects.
   */
  @Override
  public void injectMembers(LevelUpResultFragment instance) {
    BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLevelUpCommonPresenter(instance, levelUpCommonPresenterProvider.get());
  }

  /**
   * Writes the field directly with no null check. A null presenter shows up only later, when
   * onCreateView calls attach on it.
   */
  public static void injectPresenter(LevelUpResultFragment instance,
      LevelUpResultPresenterImpl presenter) {
    instance.presenter = presenter;
  }

  public static void injectLevelUpCommonPresenter(LevelUpResultFragment instance,
      LevelUpCommonPresenterImpl levelUpCommonPresenter) {
    instance.levelUpCommonPresenter = levelUpCommonPresenter;
  }
}
