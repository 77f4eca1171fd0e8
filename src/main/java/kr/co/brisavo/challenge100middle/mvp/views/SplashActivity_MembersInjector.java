/*
 * Fills the injected fields of a SplashActivity from six providers. The four fields declared on
 * BaseMvpActivity are set through the static helpers of BaseMvpActivity_MembersInjector. After
 * that, the two presenters that SplashActivity adds are assigned directly. Each injectMembers call
 * takes a fresh get from every provider, so whether instances are shared between activities
 * depends on the provider bindings, not on this class.
 */
package kr.co.brisavo.challenge100middle.mvp.views;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.SplashPresenterImpl;
import kr.co.brisavo.challenge100middle.utils.AppUtil;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PreferenceUtil> pREFERENCEProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<SplashPresenterImpl> splashPresenterProvider;

  private final Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<SplashPresenterImpl> splashPresenterProvider,
      Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.pREFERENCEProvider = pREFERENCEProvider;
    this.appUtilProvider = appUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.splashPresenterProvider = splashPresenterProvider;
    this.learnerManagePresenterProvider = learnerManagePresenterProvider;
  }

  /**
   * Static factory equal to the constructor; it takes the providers in the same order.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> pREFERENCEProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<SplashPresenterImpl> splashPresenterProvider,
      Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider) {
    return new SplashActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider,
        pREFERENCEProvider,
        appUtilProvider,
        progressDialogProvider,
        splashPresenterProvider,
        learnerManagePresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base-class fields are filled first, then SplashActivity's own presenters, so the
    // superclass state is in place before the subclass fields are set.
    BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
    BaseMvpActivity_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
    BaseMvpActivity_MembersInjector.injectProgressDialogProvider(
        instance, progressDialogProvider.get());
    injectSplashPresenter(instance, splashPresenterProvider.get());
    injectLearnerManagePresenter(instance, learnerManagePresenterProvider.get());
  }

  public static void injectSplashPresenter(
      SplashActivity instance, SplashPresenterImpl splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }

  /**
   * Same direct field write as injectSplashPresenter, for the learner presenter.
   */
  public static void injectLearnerManagePresenter(
      SplashActivity instance, LearnerManagePresenterImpl learnerManagePresenter) {
    instance.learnerManagePresenter = learnerManagePresenter;
  }
}
