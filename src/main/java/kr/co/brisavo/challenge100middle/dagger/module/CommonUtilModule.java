/*
 * Supplies one PreferenceUtil per application component, built from MyApplication; MyApplication
 * receives it back through its own @Inject field.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.Provides;

import javax.inject.Singleton;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;

@dagger.Module
public class CommonUtilModule {

    @Singleton
    @Provides
    public PreferenceUtil providePerferenceUtil(MyApplication myApplication) {
        return new PreferenceUtil(myApplication);
    }
}
