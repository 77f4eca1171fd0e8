/*
 * Holds activity-level bindings for FullPopupActivity: it includes BaseActivityModule and binds
 * the activity as the PerActivity-scoped Activity, next to PerFragment-annotated abstract methods
 * for two fragment types.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;

import kr.co.brisavo.challenge100middle.dagger.PerActivity;
import kr.co.brisavo.challenge100middle.dagger.PerFragment;
import kr.co.brisavo.challenge100middle.mvp.views.FullPopupActivity;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.CommonButtonDialogFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.CommonHybridFragment;

@Module(includes = BaseActivityModule.class)
public abstract class FullPopupActivityModule {

    /**
     * A request for Activity in this graph receives the FullPopupActivity instance; Binds needs no
     * method body.
     */
    @Binds
    @PerActivity
    abstract Activity activityContext(FullPopupActivity accountActivity);

    @PerFragment
    abstract CommonButtonDialogFragment commonButtonDialogFragment();

    @PerFragment
    abstract CommonHybridFragment commonHybridFragment();
}
