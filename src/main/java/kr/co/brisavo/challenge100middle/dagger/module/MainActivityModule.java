/*
 * Holds activity-level bindings for MainActivity: it includes BaseActivityModule and binds
 * MainActivity as the PerActivity-scoped Activity. The class also declares nine abstract methods
 * annotated with PerFragment, each returning one fragment type. The matching MainActivityModule_
 * classes hold, for each of those types, a subcomponent whose builder is mapped by fragment class.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;

import kr.co.brisavo.challenge100middle.dagger.PerActivity;
import kr.co.brisavo.challenge100middle.dagger.PerFragment;
import kr.co.brisavo.challenge100middle.mvp.views.MainActivity;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.DescriptionFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.LevelUpResultFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.LoginFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.MainFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.PlayerFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.PointFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.SettingFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.StudyStatusFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.WrongAnswerListFragment;

@Module(includes = BaseActivityModule.class)
public abstract class MainActivityModule {

    /**
     * Any dependency on Activity resolved in this activity's graph receives the MainActivity
     * instance. The PerActivity scope ties the binding to that graph's lifetime, and the abstract
     * Binds method needs no body.
     */
    @Binds
    @PerActivity
    abstract Activity activityContext(MainActivity activity);

    @PerFragment
    abstract MainFragment mainFragment();

    @PerFragment
    abstract LoginFragment loginFragment();

    @PerFragment
    abstract PlayerFragment playerFragment();

    @PerFragment
    abstract LevelUpResultFragment levelUpResultFragment();

    @PerFragment
    abstract WrongAnswerListFragment wrongAnswerListFragment();

    @PerFragment
    abstract PointFragment pointFragment();

    @PerFragment
    abstract StudyStatusFragment studyStatusFragment();

    @PerFragment
    abstract SettingFragment settingFragment();

    @PerFragment
    abstract DescriptionFragment descriptionFragment();
}
