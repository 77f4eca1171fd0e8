/*
 * Fills a DescriptionFragment's dependencies: the four members of BaseMvpFragment go through
 * BaseMvpFragment_MembersInjector's static setters, and the presenter is set by injectPresenter.
 * Each injectMembers call asks every provider for a value once, in a fixed order, base-class
 * members first and the presenter last.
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
import kr.co.brisavo.challenge100middle.mvp.presenter.DescriptionPresenterImpl;

public final class DescriptionFragment_MembersInjector
    implements MembersInjector<DescriptionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<Activity> parentActivityProvider;

  private final Provider<PreferenceUtil> pREFERENCEProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<DescriptionPresenterImpl> presenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public DescriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<DescriptionPresenterImpl> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.parentActivityProvider = parentActivityProvider;
    this.pREFERENCEProvider = pREFERENCEProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<DescriptionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<DescriptionPresenterImpl> presenterProvider) {
    return new DescriptionFragment_MembersInjector(
        dispatchingAndroidInjectorProvider,
        parentActivityProvider,
        pREFERENCEProvider,
        progressDialogProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(DescriptionFragment instance) {
    BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BaseMvpFragment_MembersInjector.injectParentActivity(
        instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(
        instance, progressDialogProvider.get());
    // The presenter is set last, after all the base-class members.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so a presenter can be set on an existing instance without the providers; it
   * writes the package-private field directly.
   */
  public static void injectPresenter(
      DescriptionFragment instance, DescriptionPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
