/*
 * Registers a per-fragment injector for LevelUpResultFragment. The subcomponent builder is placed
 * into a multibound map under LevelUpResultFragment.class, so a lookup by that class builds a
 * PerFragment-scoped subcomponent that installs FragmentModule and injects the fragment.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.brisavo.challenge100middle.dagger.PerFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.LevelUpResultFragment;

@Module(subcomponents = MainActivityModule_LevelUpResultFragment.LevelUpResultFragmentSubcomponent.class)
public abstract class MainActivityModule_LevelUpResultFragment {

    /**
     * The private constructor stops instantiation, because the class holds only declarations.
     */
    private MainActivityModule_LevelUpResultFragment() {}

    /**
     * The map key is the fragment class itself, so this entry serves only that exact type.
     */
    @Binds
    @IntoMap
    @ClassKey(LevelUpResultFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LevelUpResultFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = {FragmentModule.class})
    public interface LevelUpResultFragmentSubcomponent extends AndroidInjector<LevelUpResultFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LevelUpResultFragment> {}
    }
}
