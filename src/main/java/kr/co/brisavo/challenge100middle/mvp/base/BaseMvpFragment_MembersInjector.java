/*
 * Fills the four injectable fields of BaseMvpFragment from providers stored in this object. create
 * and the constructor only keep the providers. injectMembers calls get() on each one per injection
 * and passes the result to a static helper that writes the field directly. That direct write works
 * because the fields are not private and the class shares the package. The order is fragment
 * injector, parentActivity, PREFERENCE, then progressDialogProvider.
 */
package kr.co.brisavo.challenge100middle.mvp.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;

public final class BaseMvpFragment_MembersInjector implements MembersInjector<BaseMvpFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            dispatchingAndroidInjectorProvider;

    /**
     * Supplies the host as a plain Activity, so the fragment gets it without a cast to
     * BaseMvpActivity.
     */
    private final Provider<Activity> parentActivityProvider;

    private final Provider<PreferenceUtil> pREFERENCEProvider;

    private final Provider<ProgressDialogProvider> progressDialogProvider;

    public BaseMvpFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<Activity> parentActivityProvider,
            Provider<PreferenceUtil> pREFERENCEProvider,
            Provider<ProgressDialogProvider> progressDialogProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.parentActivityProvider = parentActivityProvider;
        this.pREFERENCEProvider = pREFERENCEProvider;
        this.progressDialogProvider = progressDialogProvider;
    }

    public static MembersInjector<BaseMvpFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<Activity> parentActivityProvider,
            Provider<PreferenceUtil> pREFERENCEProvider,
            Provider<ProgressDialogProvider> progressDialogProvider) {
        // Equivalent to the constructor; no provider is queried until injectMembers runs.
        return new BaseMvpFragment_MembersInjector(
                dispatchingAndroidInjectorProvider,
                parentActivityProvider,
                pREFERENCEProvider,
                progressDialogProvider);
    }

    @Override
    public void injectMembers(BaseMvpFragment instance) {
        // A provider returning null stores null in the matching field, since the helpers assign
        // without checking.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectParentActivity(instance, parentActivityProvider.get());
        injectPREFERENCE(instance, pREFERENCEProvider.get());
        injectProgressDialogProvider(instance, progressDialogProvider.get());
    }

    public static void injectDispatchingAndroidInjector(
            BaseMvpFragment instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    /**
     * Writes the injected Activity into the fragment's parentActivity field.
     */
    public static void injectParentActivity(
            BaseMvpFragment instance, Activity parentActivity) {
        instance.parentActivity = parentActivity;
    }

    public static void injectPREFERENCE(
            BaseMvpFragment instance, PreferenceUtil pREFERENCE) {
        instance.PREFERENCE = pREFERENCE;
    }

    public static void injectProgressDialogProvider(
            BaseMvpFragment instance, ProgressDialogProvider progressDialogProvider) {
        instance.progressDialogProvider = progressDialogProvider;
    }
}
