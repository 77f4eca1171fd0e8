/*
 * Registers a per-fragment injector for WrongAnswerListFragment. Its subcomponent builder is bound
 * into a map keyed by WrongAnswerListFragment.class, and a class-keyed lookup then builds a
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
import kr.co.brisavo.challenge100middle.mvp.views.fragments.WrongAnswerListFragment;

@Module(subcomponents = MainActivityModule_WrongAnswerListFragment.WrongAnswerListFragmentSubcomponent.class)
public abstract class MainActivityModule_WrongAnswerListFragment {

    /**
     * The private constructor stops instantiation, because the class holds only declarations.
     */
    private MainActivityModule_WrongAnswerListFragment() {}

    /**
     * The map key is WrongAnswerListFragment.class, so only that exact class selects this builder.
     */
    @Binds
    @IntoMap
    @ClassKey(WrongAnswerListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WrongAnswerListFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = {FragmentModule.class})
    public interface WrongAnswerListFragmentSubcomponent extends AndroidInjector<WrongAnswerListFragment> {
        // create on this builder seeds the fragment before build.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WrongAnswerListFragment> {}
    }
}
