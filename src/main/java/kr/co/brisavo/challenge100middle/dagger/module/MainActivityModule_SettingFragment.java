/*
 * Registers a per-fragment injector for SettingFragment. Its subcomponent builder goes into a map
 * keyed by SettingFragment.class, and a class-keyed lookup then builds a PerFragment-scoped
 * subcomponent that installs FragmentModule and injects the setting fragment.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.brisavo.challenge100middle.dagger.PerFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.SettingFragment;

@Module(subcomponents = MainActivityModule_SettingFragment.SettingFragmentSubcomponent.class)
public abstract class MainActivityModule_SettingFragment {

    /**
     * The private constructor stops instantiation, because the class holds only declarations.
     */
    private MainActivityModule_SettingFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SettingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = {FragmentModule.class})
    public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
        // create on this builder seeds the fragment instance before build.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingFragment> {}
    }
}
