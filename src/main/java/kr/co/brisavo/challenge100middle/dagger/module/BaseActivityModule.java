/*
 * Shared bindings for a component that supplies an Activity, each kept once per activity scope.
 * The activity also answers Context requests, and that context builds the ProgressDialogProvider.
 * AppUtil is built from the Activity itself.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import dagger.Binds;
import dagger.Provides;

import kr.co.brisavo.challenge100middle.dagger.PerActivity;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.utils.AppUtil;

/**
 * Dagger2 Module.
 * Activity/Context Binder.
 */
@dagger.Module
public abstract class BaseActivityModule {

    /**
     * Every Context request in this scope receives the activity, so provideProgress and resources
     * both get it.
     */
    @Binds
    @PerActivity
    abstract Context activityContext(Activity activity);

    @Provides
    @PerActivity
    static ProgressDialogProvider provideProgress(Context context) {
        return new ProgressDialogProvider(context);
    }

    @Provides
    @PerActivity
    static AppUtil provideAppUtil(Activity activity) {
        return new AppUtil(activity);
    }

    @Provides
    @PerActivity
    static Resources resources(Context context) {
        // Resources come from the application context, not from the activity itself.
        return context.getApplicationContext().getResources();
    }
}
