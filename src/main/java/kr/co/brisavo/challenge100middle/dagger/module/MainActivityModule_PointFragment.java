/*
 * Registers a per-fragment injector for PointFragment. The subcomponent builder is bound into a
 * map under PointFragment.class, so a lookup by that class yields a PerFragment-scoped
 * subcomponent that installs FragmentModule and injects the fragment.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.brisavo.challenge100middle.dagger.PerFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.PointFragment;

@Module(subcomponents = MainActivityModule_PointFragment.PointFragmentSubcomponent.class)
public abstract class MainActivityModule_PointFragment {

    /**
     * The private constructor stops instantiation, because this class carries only declarations.
     */
    private MainActivityModule_PointFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PointFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = {FragmentModule.class})
    public interface PointFragmentSubcomponent extends AndroidInjector<PointFragment> {
        // create seeds the PointFragment on this builder, then builds.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PointFragment> {}
    }
}
