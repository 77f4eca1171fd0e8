/*
 * Injects MyApplication's fields. It holds one Provider per @Inject field, and injectMembers takes
 * a value from each and writes it straight into the field. The static inject methods assign one
 * field at a time. Writing the package-private fields directly works only because this class
 * shares MyApplication's package.
 */
package kr.co.brisavo.challenge100middle;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public MyApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new MyApplication_MembersInjector(
        activityDispatchingAndroidInjectorProvider, preferenceUtilProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // The activity injector is set first, then PreferenceUtil. Each provider is asked once per
    // injectMembers call.
    injectActivityDispatchingAndroidInjector(
        instance, activityDispatchingAndroidInjectorProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(
      MyApplication instance, DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  public static void injectPreferenceUtil(MyApplication instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
