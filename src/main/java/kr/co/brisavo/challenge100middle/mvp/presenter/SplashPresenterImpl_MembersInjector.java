/*
 * Injects the four dependencies of an existing SplashPresenterImpl: context, activity, network API
 * and preference store. injectMembers takes one value from each provider per call and passes it to
 * the matching static setter. The factory calls the same setters directly, so both ways of
 * building a presenter end with the same fields set. The setters assign without checks, so a null
 * from a provider leaves that field null until the presenter first uses it.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class SplashPresenterImpl_MembersInjector implements MembersInjector<SplashPresenterImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<NetworkApi> networkApiProvider;

    private final Provider<PreferenceUtil> preferenceUtilProvider;

    public SplashPresenterImpl_MembersInjector(
            Provider<Context> contextProvider,
            Provider<Activity> activityProvider,
            Provider<NetworkApi> networkApiProvider,
            Provider<PreferenceUtil> preferenceUtilProvider) {
        this.contextProvider     = contextProvider;
        this.activityProvider    = activityProvider;
        this.networkApiProvider  = networkApiProvider;
        this.preferenceUtilProvider  = preferenceUtilProvider;
    }

    public static MembersInjector<SplashPresenterImpl> create(
            Provider<Context> contextProvider,
            Provider<Activity> activityProvider,
            Provider<NetworkApi> networkApiProvider,
            Provider<PreferenceUtil> preferenceUtilProvider) {
        return new SplashPresenterImpl_MembersInjector(contextProvider, activityProvider, networkApiProvider, preferenceUtilProvider);
    }

    @Override
    public void injectMembers(SplashPresenterImpl instance) {
        // The order matches the factory's get(): context, activity, network API, then preferences.
        // No setter depends on another, so the order does not change the result.
        injectContext(instance, contextProvider.get());
        injectActivity(instance, activityProvider.get());
        injectNetworkApi(instance, networkApiProvider.get());
        injectPreferenceUtil(instance, preferenceUtilProvider.get());
    }

    public static void injectContext(SplashPresenterImpl instance, Context context) {
        instance.context = context;
    }
    public static void injectActivity(SplashPresenterImpl instance, Activity activity) {
        instance.activity = activity;
    }
    public static void injectNetworkApi(SplashPresenterImpl instance, NetworkApi networkApi) {
        instance.networkApi = networkApi;
    }
    /**
     * The preference store is where the splash steps save the server version and read the tutorial
     * flag and saved member info.
     */
    public static void injectPreferenceUtil(SplashPresenterImpl instance, PreferenceUtil preferenceUtil) {
        instance.preferenceUtil = preferenceUtil;
    }
}
