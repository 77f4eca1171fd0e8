/*
 * Holds activity-level bindings for IntroActivity: it includes BaseActivityModule, binds the
 * activity as the PerActivity-scoped Activity and names two fragment types with PerFragment. Its
 * three Inject fields are set by IntroActivityModule_MembersInjector on an instance of this class.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import android.app.Activity;
import android.content.res.Resources;

import dagger.Binds;
import dagger.Module;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.dagger.PerActivity;
import kr.co.brisavo.challenge100middle.dagger.PerFragment;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.views.IntroActivity;
import kr.co.brisavo.challenge100middle.mvp.views.MainActivity;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.FakeFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.LoginFragment;

@Module(includes = BaseActivityModule.class)
public abstract class IntroActivityModule {

    public String TAG = MainActivity.class.getSimpleName();
    /**
     * Stays null until members injection runs on the instance.
     */
    @Inject
    LearnerManagePresenterImpl learnerManagePresenter;

    @Inject
    PreferenceUtil preferenceUtil;

    @Inject
    Resources resources;

    /**
     * A request for Activity in this activity's graph receives the IntroActivity instance.
     */
    @Binds
    @PerActivity
    abstract Activity activityContext(IntroActivity introActivity);

    @PerFragment
    abstract LoginFragment loginFragment();

    @PerFragment
    abstract FakeFragment fakeFragment();
}
