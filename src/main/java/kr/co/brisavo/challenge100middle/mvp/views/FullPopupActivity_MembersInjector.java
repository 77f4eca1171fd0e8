/*
 * Fills the injectable fields of a FullPopupActivity from five providers. injectMembers takes one
 * value from each provider per call and hands the four that belong to BaseMvpActivity to the
 * static helpers of BaseMvpActivity_MembersInjector. It then sets the presenter through
 * injectFullPopupPresenter. It must run before FullPopupActivity.init, which calls attach on the
 * presenter and would fail on a null field.
 */
package kr.co.brisavo.challenge100middle.mvp.views;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.FullPopupPresenter;
import kr.co.brisavo.challenge100middle.utils.AppUtil;

public final class FullPopupActivity_MembersInjector implements MembersInjector<FullPopupActivity> {
  /**
   * There is one provider per injected field. They are kept unresolved, so each injectMembers call
   * gets whatever instance the provider returns at that moment, shared or fresh according to its
   * binding.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<FullPopupPresenter> fullPopupPresenterProvider;

  public FullPopupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<FullPopupPresenter> fullPopupPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.appUtilProvider = appUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.fullPopupPresenterProvider = fullPopupPresenterProvider;
  }

  /**
   * The arguments come in the same order as the constructor's. Each provider has a distinct type,
   * so a call with the arguments out of order fails to compile.
   */
  public static MembersInjector<FullPopupActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<FullPopupPresenter> fullPopupPresenterProvider) {
    return new FullPopupActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, preferenceUtilProvider, appUtilProvider, progressDialogProvider, fullPopupPresenterProvider);
  }

  @Override
  public void injectMembers(FullPopupActivity instance) {
    // Base-class fields are set first and the subclass's own presenter last, following the order
    // in which the providers are declared.
    BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectPREFERENCE(instance, preferenceUtilProvider.get());
    BaseMvpActivity_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
    BaseMvpActivity_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectFullPopupPresenter(instance, fullPopupPresenterProvider.get());
  }

  public static void injectFullPopupPresenter(FullPopupActivity instance,
      FullPopupPresenter fullPopupPresenter) {
    // Direct assignment works because fullPopupPresenter has package access and this class is in
    // the same package. Making the field private would break this line.
    instance.fullPopupPresenter = fullPopupPresenter;
  }
}
