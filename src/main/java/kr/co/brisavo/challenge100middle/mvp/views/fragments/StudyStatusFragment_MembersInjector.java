/*
 * Supplies a StudyStatusFragment with its dependencies from five providers. injectMembers first
 * sets the four fields declared by BaseMvpFragment through that class's own injector, then sets
 * the presenter. Each injection therefore fetches one value from every provider.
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
import kr.co.brisavo.challenge100middle.mvp.presenter.StudyStatusPresenterImpl;

public final class StudyStatusFragment_MembersInjector implements MembersInjector<StudyStatusFragment> {
  /**
   * The first four providers feed BaseMvpFragment's fields; only presenterProvider is specific to
   * this fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
  private final Provider<Activity> parentActivityProvider;
  private final Provider<PreferenceUtil> pREFERENCEProvider;
  private final Provider<ProgressDialogProvider> progressDialogProvider;
  private final Provider<StudyStatusPresenterImpl> presenterProvider;

  public StudyStatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider, Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<StudyStatusPresenterImpl> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.parentActivityProvider = parentActivityProvider;
    this.pREFERENCEProvider = pREFERENCEProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returning the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<StudyStatusFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider, Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<StudyStatusPresenterImpl> presenterProvider) {
    return new StudyStatusFragment_MembersInjector(dispatchingAndroidInjectorProvider, parentActivityProvider, pREFERENCEProvider, progressDialogProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StudyStatusFragment instance) {
    // Base-class fields are set before the presenter field. Whether each get() returns a shared or
    // a new object depends on how that provider is scoped.
    BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter field can be set on its own without building an injector.
   */
  public static void injectPresenter(StudyStatusFragment instance,
      StudyStatusPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
