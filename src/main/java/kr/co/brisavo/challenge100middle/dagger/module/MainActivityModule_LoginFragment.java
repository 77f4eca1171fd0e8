/*
 * Registers a per-fragment injector for LoginFragment. Its subcomponent builder goes into a map
 * keyed by LoginFragment.class, and a class-keyed lookup then builds a PerFragment-scoped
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
import kr.co.brisavo.challenge100middle.mvp.views.fragments.LoginFragment;

@Module(subcomponents = MainActivityModule_LoginFragment.LoginFragmentSubcomponent.class)
public abstract class MainActivityModule_LoginFragment {

    /**
     * The private constructor stops instantiation, because the class holds only declarations.
     */
    private MainActivityModule_LoginFragment() {}

    @Binds
    @IntoMap
    @ClassKey(LoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = {FragmentModule.class})
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        // create on this builder seeds the LoginFragment instance before build.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
    }
}
