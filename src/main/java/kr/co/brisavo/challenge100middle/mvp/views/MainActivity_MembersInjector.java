/*
 * Fills MainActivity's injected fields from seven providers passed in at construction.
 * injectMembers first sets the fields declared in BaseMvpActivity through
 * BaseMvpActivity_MembersInjector, then the four fields MainActivity declares itself. Each field
 * gets its own provider get() call, so the preference provider is asked twice: once for PREFERENCE
 * and once for preferenceUtil. Whether both receive the same instance depends on how that provider
 * is scoped.
 */
package kr.co.brisavo.challenge100middle.mvp.views;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.ChangeLearnerDialog;
import kr.co.brisavo.challenge100middle.utils.AppUtil;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider;

  private final Provider<ChangeLearnerDialog> changeLearnerDialogProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<AppUtil> appUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider, Provider<Resources> resourcesProvider,
      Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider,
      Provider<ChangeLearnerDialog> changeLearnerDialogProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.appUtilProvider = appUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.resourcesProvider = resourcesProvider;
    this.learnerManagePresenterProvider = learnerManagePresenterProvider;
    this.changeLearnerDialogProvider = changeLearnerDialogProvider;
  }

  /**
   * Static factory doing the same as the constructor: it stores the seven providers for later
   * injectMembers calls.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<AppUtil> appUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider, Provider<Resources> resourcesProvider,
      Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider,
      Provider<ChangeLearnerDialog> changeLearnerDialogProvider) {
    return new MainActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, preferenceUtilProvider, appUtilProvider, progressDialogProvider, resourcesProvider, learnerManagePresenterProvider, changeLearnerDialogProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set before MainActivity's own fields, in the order written here.
    BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectPREFERENCE(instance, preferenceUtilProvider.get());
    BaseMvpActivity_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
    BaseMvpActivity_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLearnerManagePresenter(instance, learnerManagePresenterProvider.get());
    injectChangeLearnerDialog(instance, changeLearnerDialogProvider.get());
  }

  /**
   * The static setters assign fields directly, so these fields in MainActivity must stay
   * non-private, and this class must stay in the same package. Each setter can also be called
   * alone to set one field.
   */
  public static void injectPreferenceUtil(MainActivity instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectResources(MainActivity instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectLearnerManagePresenter(MainActivity instance,
      LearnerManagePresenterImpl learnerManagePresenter) {
    instance.learnerManagePresenter = learnerManagePresenter;
  }

  public static void injectChangeLearnerDialog(MainActivity instance,
      ChangeLearnerDialog changeLearnerDialog) {
    instance.changeLearnerDialog = changeLearnerDialog;
  }
}
