/*
 * Fills the PreferenceUtil, Resources and LearnerManagePresenterImpl fields of an
 * IntroActivityModule instance from three providers. The constructor or create captures the
 * providers. injectMembers then draws one value from each and assigns it through the static inject
 * methods, which callers can also use directly with values they already hold.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl;

public final class IntroActivityModule_MembersInjector implements MembersInjector<IntroActivityModule> {
  /**
   * Each provider is asked once per injectMembers call, so whether a value is fresh or shared
   * depends on that provider.
   */
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider;

  /**
   * The constructor and create take the providers in the same order: preference utility,
   * resources, then presenter.
   */
  public IntroActivityModule_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<Resources> resourcesProvider,
      Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.resourcesProvider = resourcesProvider;
    this.learnerManagePresenterProvider = learnerManagePresenterProvider;
  }

  public static MembersInjector<IntroActivityModule> create(
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<Resources> resourcesProvider,
      Provider<LearnerManagePresenterImpl> learnerManagePresenterProvider) {
    return new IntroActivityModule_MembersInjector(preferenceUtilProvider, resourcesProvider, learnerManagePresenterProvider);
  }

  @Override
  public void injectMembers(IntroActivityModule instance) {
    // Fields are filled in this order, each right after its provider returns, so a provider that
    // throws leaves later fields unset while earlier ones keep their new values.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLearnerManagePresenter(instance, learnerManagePresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * package of IntroActivityModule. No null check is made, so a null argument is stored as is.
   */
  public static void injectPreferenceUtil(IntroActivityModule instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  /**
   * Assigns the Resources field directly; a second call overwrites the earlier value.
   */
  public static void injectResources(IntroActivityModule instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * Assigns the presenter field directly, with the same package-access rule as the other inject
   * methods.
   */
  public static void injectLearnerManagePresenter(IntroActivityModule instance,
      LearnerManagePresenterImpl learnerManagePresenter) {
    instance.learnerManagePresenter = learnerManagePresenter;
  }
}
