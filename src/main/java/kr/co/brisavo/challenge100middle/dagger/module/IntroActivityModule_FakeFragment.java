/*
 * Registers a per-fragment injector for FakeFragment. Its subcomponent builder is bound into a map
 * keyed by FakeFragment.class, so a lookup by that class yields a PerFragment-scoped subcomponent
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
import kr.co.brisavo.challenge100middle.mvp.views.fragments.FakeFragment;

@Module(subcomponents = IntroActivityModule_FakeFragment.FakeFragmentSubcomponent.class)
public abstract class IntroActivityModule_FakeFragment {

    /**
     * The private constructor stops instantiation, because this class carries only declarations.
     */
    private IntroActivityModule_FakeFragment() {}

    @Binds
    @IntoMap
    @ClassKey(FakeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FakeFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = {FragmentModule.class})
    public interface FakeFragmentSubcomponent extends AndroidInjector<FakeFragment> {
        // create on this builder seeds the fragment, then builds the subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FakeFragment> {}
    }
}
