/*
 * Registers how FullPopupActivity is injected. The subcomponent's Builder is bound into the
 * class-keyed map of AndroidInjector factories that DispatchingAndroidInjector looks up. Each
 * injection builds a new @PerActivity subcomponent, seeded with the activity, that takes its
 * bindings from FullPopupActivityModule.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.brisavo.challenge100middle.dagger.PerActivity;
import kr.co.brisavo.challenge100middle.mvp.views.FullPopupActivity;

@dagger.Module(subcomponents = ApplicationModule_FullPopupActivity.FullPopupActivitySubcomponent.class)
public abstract class ApplicationModule_FullPopupActivity {
  private ApplicationModule_FullPopupActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FullPopupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullPopupActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = FullPopupActivityModule.class)
  public interface FullPopupActivitySubcomponent extends AndroidInjector<FullPopupActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FullPopupActivity> {}
  }
}
