/*
 * Lists the activities under activity scope and binds MyApplication as Application. The
 * per-activity subcomponents and injector factories that make injection work sit in the
 * ApplicationModule_ classes. AndroidSupportInjectionModule is included so support-library
 * fragments can be injected too.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import android.app.Application;

import dagger.Binds;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.dagger.PerActivity;
import kr.co.brisavo.challenge100middle.mvp.views.FullPopupActivity;
import kr.co.brisavo.challenge100middle.mvp.views.IntroActivity;
import kr.co.brisavo.challenge100middle.mvp.views.MainActivity;
import kr.co.brisavo.challenge100middle.mvp.views.SplashActivity;
import kr.co.brisavo.challenge100middle.mvp.views.TutorialActivity;

/**
 * Dagger2 Module(Activity).
 */
@dagger.Module(includes = AndroidSupportInjectionModule.class)
public abstract class ApplicationModule {

    @PerActivity
    abstract IntroActivity introActivity();

    @PerActivity
    abstract SplashActivity splashActivity();

    @PerActivity
    abstract MainActivity mainActivity();

    @PerActivity
    abstract FullPopupActivity fullPopupActivity();

    @PerActivity
    abstract TutorialActivity tutorialActivity();

    /**
     * Application Context 설정.
     */
    @Binds
    @Singleton
    abstract Application provideContext(MyApplication myApplication);
}
