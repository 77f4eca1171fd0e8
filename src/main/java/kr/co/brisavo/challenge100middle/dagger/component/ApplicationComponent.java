/*
 * Root Dagger component, singleton scoped and built once in MyApplication.onCreate. Its Builder is
 * seeded with MyApplication through create(), and inject fills the application's fields.
 * AndroidInjectionModule provides the activity injector map. ApplicationModule supplies the
 * Application binding, CommonUtilModule supplies PreferenceUtil, and NetworkModule is included as
 * well.
 */
package kr.co.brisavo.challenge100middle.dagger.component;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.dagger.module.ApplicationModule;
import kr.co.brisavo.challenge100middle.dagger.module.CommonUtilModule;
import kr.co.brisavo.challenge100middle.dagger.module.NetworkModule;

/**
 * Dagger2 Component.
 */
@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        ApplicationModule.class,
        CommonUtilModule.class,
        NetworkModule.class,
})
public interface ApplicationComponent extends AndroidInjector<MyApplication> {

    @SuppressWarnings("unused")
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<MyApplication> {}
}
