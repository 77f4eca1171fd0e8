/*
 * Registers a per-fragment injector for MainFragment. The subcomponent builder is bound into a map
 * keyed by MainFragment.class, so a lookup by that class yields a PerFragment-scoped subcomponent
 * that installs FragmentModule and injects the fragment.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.brisavo.challenge100middle.dagger.PerFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.MainFragment;

@Module(subcomponents = MainActivityModule_MainFragment.MainFragmentSubcomponent.class)
public abstract class MainActivityModule_MainFragment {

    /**
     * The private constructor stops instantiation, because this class carries only declarations.
     */
    private MainActivityModule_MainFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = {FragmentModule.class})
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
        // create seeds the MainFragment on this builder, then builds.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainFragment> {}
    }
}
