/*
 * Makes TutorialActivity the Activity supplied in the per-activity scope. This adds one binding to
 * the ones pulled in from BaseActivityModule.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;

import kr.co.brisavo.challenge100middle.dagger.PerActivity;
import kr.co.brisavo.challenge100middle.mvp.views.TutorialActivity;

@Module(includes = BaseActivityModule.class)
public abstract class TutorialActivityModule {

    @PerActivity
    @Binds
    abstract Activity activityContext(TutorialActivity tutorialActivity);
}
