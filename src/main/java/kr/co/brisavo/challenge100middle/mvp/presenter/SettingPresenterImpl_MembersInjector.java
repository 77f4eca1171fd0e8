/*
 * Injects the context and network API into an existing SettingPresenterImpl. injectMembers reads
 * each provider once and passes the values to the static setters, which the factory also calls
 * directly, so both paths write the same two fields.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class SettingPresenterImpl_MembersInjector implements MembersInjector<SettingPresenterImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<NetworkApi> networkApiProvider;

    public SettingPresenterImpl_MembersInjector(
            Provider<Context> contextProvider,
            Provider<NetworkApi> networkApiProvider) {
        this.contextProvider = contextProvider;
        this.networkApiProvider = networkApiProvider;
    }

    public static MembersInjector<SettingPresenterImpl> create(
            Provider<Context> contextProvider,
            Provider<NetworkApi> networkApiProvider) {
        return new SettingPresenterImpl_MembersInjector(contextProvider, networkApiProvider);
    }

    @Override
    public void injectMembers(SettingPresenterImpl instance) {
        // Context is injected before the network API, the same order the factory's get() uses.
        injectContext(instance, contextProvider.get());
        injectNetworkApi(instance, networkApiProvider.get());
    }

    /**
     * Plain field assignment with no null check, so a null value leaves the presenter's field
     * null.
     */
    public static void injectContext(SettingPresenterImpl instance, Context context) {
        instance.context = context;
    }
    public static void injectNetworkApi(SettingPresenterImpl instance, NetworkApi networkApi) {
        instance.networkApi = networkApi;
    }
}
