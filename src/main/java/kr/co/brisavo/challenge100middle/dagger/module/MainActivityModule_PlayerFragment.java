/*
 * Registers a per-fragment injector for PlayerFragment. Its subcomponent builder is placed into a
 * map keyed by PlayerFragment.class, and a class-keyed lookup then builds a PerFragment-scoped
 * subcomponent that installs FragmentModule and injects the player fragment.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.brisavo.challenge100middle.dagger.PerFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.PlayerFragment;

@Module(subcomponents = MainActivityModule_PlayerFragment.PlayerFragmentSubcomponent.class)
public abstract class MainActivityModule_PlayerFragment {

    /**
     * The private constructor stops instantiation, because the class holds only declarations.
     */
    private MainActivityModule_PlayerFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PlayerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = {FragmentModule.class})
    public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
        // create on this builder seeds the fragment before build.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlayerFragment> {}
    }
}
