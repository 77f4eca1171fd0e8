/*
 * Registers a per-fragment injector for DescriptionFragment. Its subcomponent builder is bound
 * into a map keyed by DescriptionFragment.class, so a class-keyed lookup yields a
 * PerFragment-scoped subcomponent that installs FragmentModule and injects the description
 * fragment.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.brisavo.challenge100middle.dagger.PerFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.DescriptionFragment;

@Module(subcomponents = MainActivityModule_DescriptionFragment.DescriptionFragmentSubcomponent.class)
public abstract class MainActivityModule_DescriptionFragment {

    /**
     * The private constructor stops instantiation, because this class only carries declarations.
     */
    private MainActivityModule_DescriptionFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DescriptionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DescriptionFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = {FragmentModule.class})
    public interface DescriptionFragmentSubcomponent extends AndroidInjector<DescriptionFragment> {
        // create seeds the fragment on this builder, then builds.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DescriptionFragment> {}
    }
}
