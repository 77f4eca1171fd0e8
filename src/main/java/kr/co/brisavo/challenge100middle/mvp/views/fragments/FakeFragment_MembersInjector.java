/*
 * Fills the dependencies of a FakeFragment from four Providers. injectMembers takes a value from
 * each provider and passes it to the BaseMvpFragment_MembersInjector setters, so only the four
 * inherited base-class fields are set and FakeFragment receives none of its own. create and the
 * constructor take the same arguments and build the same object.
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

public final class FakeFragment_MembersInjector implements MembersInjector<FakeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Activity> parentActivityProvider;

  private final Provider<PreferenceUtil> pREFERENCEProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  public FakeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider, Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.parentActivityProvider = parentActivityProvider;
    this.pREFERENCEProvider = pREFERENCEProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it only forwards the four
   * providers.
   */
  public static MembersInjector<FakeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider, Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    return new FakeFragment_MembersInjector(dispatchingAndroidInjectorProvider, parentActivityProvider, pREFERENCEProvider, progressDialogProvider);
  }

  /**
   * Fields are set in this order: dispatching injector, parent activity, preferences, progress
   * dialog. Each provider's get is called once per injected instance, so a provider that does not
   * cache gives every fragment its own object.
   */
  @Override
  public void injectMembers(FakeFragment instance) {
    BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
  }
}
