/*
 * Gives the fragment subcomponents that install this module a Binds declaration for Fragment,
 * scoped with PerFragment.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;

import kr.co.brisavo.challenge100middle.dagger.PerFragment;

@Module
public abstract class FragmentModule {

    @Binds
    @PerFragment
    abstract Fragment fragment(Fragment fragment);
}
