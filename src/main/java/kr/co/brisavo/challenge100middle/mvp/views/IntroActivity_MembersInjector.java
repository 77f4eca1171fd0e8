/*
 * Fills the four fields that IntroActivity inherits from BaseMvpActivity. IntroActivity declares
 * no injected fields of its own, so nothing beyond the base class is set. Each injectMembers call
 * takes one value from each provider and passes it to the matching static helper of
 * BaseMvpActivity_MembersInjector.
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

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  /**
   * Providers are stored unresolved, so values are fetched when injection runs, not when the
   * injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  public IntroActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.appUtilProvider = appUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<IntroActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    return new IntroActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, preferenceUtilProvider, appUtilProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // An @Inject field added to IntroActivity would stay unset unless a provider and an assignment
    // for it appear here.
    BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectPREFERENCE(instance, preferenceUtilProvider.get());
    BaseMvpActivity_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
    BaseMvpActivity_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
  }
}
