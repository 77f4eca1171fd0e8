/*
 * Registers how MainActivity is injected. Its subcomponent Builder is bound under MainActivity's
 * class in the factory map that DispatchingAndroidInjector reads. Each injection builds a new
 * @PerActivity subcomponent, seeded with the activity, that uses MainActivityModule.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.brisavo.challenge100middle.dagger.PerActivity;
import kr.co.brisavo.challenge100middle.mvp.views.MainActivity;

@dagger.Module(subcomponents = ApplicationModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ApplicationModule_MainActivity {
  private ApplicationModule_MainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = MainActivityModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
