/*
 * Fills a CommonHybridFragment's injected fields from six Providers. injectMembers first sets the
 * four fields inherited from BaseMvpFragment through that class's static injector methods, then
 * sets appUtil and presenter through the static methods here. Each Provider.get() is called at
 * injection time, so whether an instance is shared with other objects depends on how that provider
 * is bound.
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
import kr.co.brisavo.challenge100middle.mvp.presenter.CommonHybridPresenter;
import kr.co.brisavo.challenge100middle.utils.AppUtil;

public final class CommonHybridFragment_MembersInjector implements MembersInjector<CommonHybridFragment> {
  /**
   * Providers are kept rather than resolved in the constructor, so each injectMembers call asks
   * them again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Activity> parentActivityProvider;

  private final Provider<PreferenceUtil> pREFERENCEProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<CommonHybridPresenter> presenterProvider;

  public CommonHybridFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<CommonHybridPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.parentActivityProvider = parentActivityProvider;
    this.pREFERENCEProvider = pREFERENCEProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.appUtilProvider = appUtilProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonHybridFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Activity> parentActivityProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<CommonHybridPresenter> presenterProvider) {
    // Forwards all six providers, in constructor order, to a new injector.
    return new CommonHybridFragment_MembersInjector(dispatchingAndroidInjectorProvider, parentActivityProvider, pREFERENCEProvider, progressDialogProvider, appUtilProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommonHybridFragment instance) {
    // Base-class fields are set first, then the fragment's own. The ProgressDialogProvider
    // injected here is the one the fragment's page-load callbacks use to show and dismiss the
    // dialog.
    BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectAppUtil(instance, appUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires appUtil and presenter to be non-private and this
   * class to be in the fragment's package.
   */
  public static void injectAppUtil(CommonHybridFragment instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  public static void injectPresenter(CommonHybridFragment instance, CommonHybridPresenter presenter) {
    instance.presenter = presenter;
  }
}
