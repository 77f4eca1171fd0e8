/*
 * Registers how SplashActivity is injected. The subcomponent's Builder is placed under
 * SplashActivity's class in the AndroidInjector factory map that DispatchingAndroidInjector
 * consults. Every injection creates a new @PerActivity subcomponent seeded with the activity and
 * configured by SplashActivityModule.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.brisavo.challenge100middle.dagger.PerActivity;
import kr.co.brisavo.challenge100middle.mvp.views.SplashActivity;

@dagger.Module(subcomponents = ApplicationModule_SplashActivity.SplashActivitySubcomponent.class)
public abstract class ApplicationModule_SplashActivity {
  private ApplicationModule_SplashActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = SplashActivityModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
