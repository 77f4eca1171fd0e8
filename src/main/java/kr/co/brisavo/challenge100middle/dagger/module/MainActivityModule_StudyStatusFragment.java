/*
 * Registers a per-fragment injector for StudyStatusFragment. The subcomponent builder is placed
 * into a multibound map under StudyStatusFragment.class, so a lookup by that class yields a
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
import kr.co.brisavo.challenge100middle.mvp.views.fragments.StudyStatusFragment;

@Module(subcomponents = MainActivityModule_StudyStatusFragment.StudyStatusFragmentSubcomponent.class)
public abstract class MainActivityModule_StudyStatusFragment {

    /**
     * The private constructor stops instantiation, because this class carries only declarations.
     */
    private MainActivityModule_StudyStatusFragment() {}

    @Binds
    @IntoMap
    @ClassKey(StudyStatusFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudyStatusFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = {FragmentModule.class})
    public interface StudyStatusFragmentSubcomponent extends AndroidInjector<StudyStatusFragment> {
        // create seeds the StudyStatusFragment on this builder, then builds.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StudyStatusFragment> {}
    }
}
