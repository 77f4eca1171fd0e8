/*
 * Fills a TutorialActivity's injected fields from four providers. The providers are stored by the
 * constructor or by create, and each is resolved with get only when injectMembers runs. All four
 * fields belong to BaseMvpActivity, so they are set through that class's static injector helpers.
 * TutorialActivity declares no @Inject fields of its own, so nothing follows the base-class step.
 */
package kr.co.brisavo.challenge100middle.mvp.views;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity_MembersInjector;
import kr.co.brisavo.challenge100middle.utils.AppUtil;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PreferenceUtil> pREFERENCEProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  public TutorialActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.pREFERENCEProvider = pREFERENCEProvider;
    this.appUtilProvider = appUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  /**
   * Static factory equal to the constructor; it takes the providers in the same order.
   */
  public static MembersInjector<TutorialActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    return new TutorialActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider,
        pREFERENCEProvider,
        appUtilProvider,
        progressDialogProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // Each call takes a fresh get from every provider, so sharing across activities depends on the
    // provider bindings.
    BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
    BaseMvpActivity_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
    BaseMvpActivity_MembersInjector.injectProgressDialogProvider(
        instance, progressDialogProvider.get());
  }
}
