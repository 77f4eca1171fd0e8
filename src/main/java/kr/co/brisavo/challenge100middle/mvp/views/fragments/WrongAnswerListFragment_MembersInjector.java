/*
 * Fills the fields of WrongAnswerListFragment from Dagger providers. injectMembers first sets the
 * four fields inherited from BaseMvpFragment through that class's injector, then the fragment's
 * two presenters. It calls each provider's get() once per call, so the providers' scoping decides
 * whether instances are shared. The static inject methods assign the fields directly, which works
 * only because the fragment does not declare them private.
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
import kr.co.brisavo.challenge100middle.mvp.presenter.WrongAnswerListPresenterImpl;

public final class WrongAnswerListFragment_MembersInjector implements MembersInjector<WrongAnswerListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Activity> parentActivityProvider;

  private final Provider<PreferenceUtil> pREFERENCEProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<WrongAnswerListPresenterImpl> presenterProvider;

  private final Provider<LevelUpCommonPresenterImpl> levelUpCommonPresenterProvider;

  /**
   * Keeps providers rather than instances, so each injectMembers call takes its values from them
   * at that moment.
   */
  public WrongAnswerListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<WrongAnswerListPresenterImpl> presenterProvider,
      Provider<LevelUpCommonPresenterImpl> levelUpCommonPresenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.parentActivityProvider = parentActivityProvider;
    this.pREFERENCEProvider = pREFERENCEProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.presenterProvider = presenterProvider;
    this.levelUpCommonPresenterProvider = levelUpCommonPresenterProvider;
  }

  /**
   * Returns a new injector typed only as MembersInjector, taking its arguments in the same order
   * as the constructor.
   */
  public static MembersInjector<WrongAnswerListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<WrongAnswerListPresenterImpl> presenterProvider,
      Provider<LevelUpCommonPresenterImpl> levelUpCommonPresenterProvider) {
    return new WrongAnswerListFragment_MembersInjector(
        dispatchingAndroidInjectorProvider,
        parentActivityProvider,
        pREFERENCEProvider,
        progressDialogProvider,
        presenterProvider,
        levelUpCommonPresenterProvider);
  }

  @Override
  public void injectMembers(WrongAnswerListFragment instance) {
    // Inherited fields are filled first, through the base class injector's static setters, and
    // only then the fragment's own presenters.
    BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLevelUpCommonPresenter(instance, levelUpCommonPresenterProvider.get());
  }

  /**
   * Public and static so a component can set this one field without building the whole injector.
   */
  public static void injectPresenter(WrongAnswerListFragment instance,
      WrongAnswerListPresenterImpl presenter) {
    instance.presenter = presenter;
  }

  public static void injectLevelUpCommonPresenter(WrongAnswerListFragment instance,
      LevelUpCommonPresenterImpl levelUpCommonPresenter) {
    instance.levelUpCommonPresenter = levelUpCommonPresenter;
  }
}
