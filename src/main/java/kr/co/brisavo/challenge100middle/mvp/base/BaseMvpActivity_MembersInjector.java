/*
 * Fills the four injectable fields of BaseMvpActivity from providers held in this object. The
 * constructor and create only store the providers. injectMembers calls get() once per provider on
 * each injection and hands each result to a static helper. The helpers assign the fields directly,
 * which works because BaseMvpActivity declares them without private and sits in the same package.
 * The field order is fragment injector, PREFERENCE, appUtil, then progressDialogProvider.
 */
package kr.co.brisavo.challenge100middle.mvp.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.utils.AppUtil;

public final class BaseMvpActivity_MembersInjector implements MembersInjector<BaseMvpActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            fragmentDispatchingAndroidInjectorProvider;

    private final Provider<PreferenceUtil> pREFERENCEProvider;

    private final Provider<AppUtil> appUtilProvider;

    /**
     * Provider of the ProgressDialogProvider type, not the dialog provider itself; get() yields
     * the object stored in the activity.
     */
    private final Provider<ProgressDialogProvider> progressDialogProvider;

    public BaseMvpActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
            Provider<PreferenceUtil> pREFERENCEProvider,
            Provider<AppUtil> appUtilProvider,
            Provider<ProgressDialogProvider> progressDialogProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
        this.pREFERENCEProvider = pREFERENCEProvider;
        this.appUtilProvider = appUtilProvider;
        this.progressDialogProvider = progressDialogProvider;
    }

    public static MembersInjector<BaseMvpActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
            Provider<PreferenceUtil> pREFERENCEProvider,
            Provider<AppUtil> appUtilProvider,
            Provider<ProgressDialogProvider> progressDialogProvider) {
        // Same as calling the constructor; the providers are kept as given and not yet queried.
        return new BaseMvpActivity_MembersInjector(
                fragmentDispatchingAndroidInjectorProvider,
                pREFERENCEProvider,
                appUtilProvider,
                progressDialogProvider);
    }

    @Override
    public void injectMembers(BaseMvpActivity instance) {
        // Each call to get() may return a shared or a new instance, depending on how the binding
        // is scoped.
        injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
        injectPREFERENCE(instance, pREFERENCEProvider.get());
        injectAppUtil(instance, appUtilProvider.get());
        injectProgressDialogProvider(instance, progressDialogProvider.get());
    }

    /**
     * Public static helpers let a single field be set without an injector instance.
     */
    public static void injectFragmentDispatchingAndroidInjector(
            BaseMvpActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }

    public static void injectPREFERENCE(
            BaseMvpActivity instance, PreferenceUtil pREFERENCE) {
        instance.PREFERENCE = pREFERENCE;
    }

    public static void injectAppUtil(
            BaseMvpActivity instance, AppUtil appUtil) {
        instance.appUtil = appUtil;
    }

    public static void injectProgressDialogProvider(
            BaseMvpActivity instance, ProgressDialogProvider progressDialogProvider) {
        instance.progressDialogProvider = progressDialogProvider;
    }
}
