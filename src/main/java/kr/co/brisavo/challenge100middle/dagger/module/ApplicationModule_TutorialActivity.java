/*
 * Registers how TutorialActivity is injected. Its subcomponent Builder is bound under
 * TutorialActivity's class in the factory map that DispatchingAndroidInjector consults. Each
 * injection builds a fresh @PerActivity subcomponent seeded with that activity, taking its
 * bindings from TutorialActivityModule.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.brisavo.challenge100middle.dagger.PerActivity;
import kr.co.brisavo.challenge100middle.mvp.views.TutorialActivity;

@dagger.Module(subcomponents = ApplicationModule_TutorialActivity.TutorialActivitySubcomponent.class)
public abstract class ApplicationModule_TutorialActivity {
  private ApplicationModule_TutorialActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TutorialActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorialActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = TutorialActivityModule.class)
  public interface TutorialActivitySubcomponent extends AndroidInjector<TutorialActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TutorialActivity> {}
  }
}
