/*
 * Registers how IntroActivity is injected. Its subcomponent Builder goes into the class-keyed
 * factory map read by DispatchingAndroidInjector. Each injection creates a fresh @PerActivity
 * subcomponent seeded with that activity, whose bindings come from IntroActivityModule.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.brisavo.challenge100middle.dagger.PerActivity;
import kr.co.brisavo.challenge100middle.mvp.views.IntroActivity;

@dagger.Module(subcomponents = ApplicationModule_IntroActivity.IntroActivitySubcomponent.class)
public abstract class ApplicationModule_IntroActivity {
  private ApplicationModule_IntroActivity() {}

  @Binds
  @IntoMap
  @ClassKey(IntroActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntroActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = IntroActivityModule.class)
  public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IntroActivity> {}
  }
}
