/*
 * Registers a per-fragment injector for CommonButtonDialogFragment. The subcomponent builder is
 * bound into a multibound map keyed by the fragment class, so a lookup by that class finds this
 * builder, which builds a PerFragment-scoped subcomponent that installs FragmentModule and injects
 * the dialog fragment.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.brisavo.challenge100middle.dagger.PerFragment;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.CommonButtonDialogFragment;

@Module(subcomponents = FullPopupActivityModule_CommonButtonDialogFragment.CommonButtonDialogFragmentSubcomponent.class)
public abstract class FullPopupActivityModule_CommonButtonDialogFragment {
    /**
     * The private constructor stops instantiation, because this class only carries declarations.
     */
    private FullPopupActivityModule_CommonButtonDialogFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CommonButtonDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommonButtonDialogFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = {FragmentModule.class})
    public interface CommonButtonDialogFragmentSubcomponent extends AndroidInjector<CommonButtonDialogFragment> {
        // AndroidInjector.Builder.create seeds the fragment instance before build, so the
        // subcomponent can use that fragment.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommonButtonDialogFragment> {}
    }
}
