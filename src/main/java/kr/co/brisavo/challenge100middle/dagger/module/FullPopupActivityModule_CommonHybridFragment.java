/*
 * Registers a per-fragment injector for CommonHybridFragment by binding its subcomponent builder
 * into a map keyed by the fragment class. A class-keyed lookup then reaches this builder, and the
 * PerFragment-scoped subcomponent it builds installs FragmentModule and injects the hybrid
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
import kr.co.brisavo.challenge100middle.mvp.views.fragments.CommonHybridFragment;

@Module(subcomponents = FullPopupActivityModule_CommonHybridFragment.CommonHybridFragmentSubcomponent.class)
public abstract class FullPopupActivityModule_CommonHybridFragment {

    /**
     * The private constructor stops instantiation, because the class holds only declarations.
     */
    private FullPopupActivityModule_CommonHybridFragment() {}

    /**
     * The map key is CommonHybridFragment.class, so only that exact class selects this builder.
     */
    @Binds
    @IntoMap
    @ClassKey(CommonHybridFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommonHybridFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = {FragmentModule.class})
    public interface CommonHybridFragmentSubcomponent extends AndroidInjector<CommonHybridFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommonHybridFragment> {}
    }
}
