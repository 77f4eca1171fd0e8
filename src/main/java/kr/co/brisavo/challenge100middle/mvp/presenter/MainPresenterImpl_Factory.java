/*
 * Builds ready MainPresenterImpl instances. get constructs a presenter with its empty constructor,
 * then fills its four injected fields through MainPresenterImpl_MembersInjector's static setters,
 * pulling one value from each stored provider. Each get call returns a new presenter.
 * newMainPresenterImpl only constructs, leaving every injected field null until something injects
 * it.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.UnitInfoAdapter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class MainPresenterImpl_Factory implements Factory<MainPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<UnitInfoAdapter> unitInfoAdapterProvider;

  /**
   * Only stores the providers. Nothing is fetched until get runs.
   */
  public MainPresenterImpl_Factory(Provider<Context> contextProvider, Provider<NetworkApi> networkApiProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<UnitInfoAdapter> unitInfoAdapterProvider) {  
      this.contextProvider = contextProvider;
      this.networkApiProvider = networkApiProvider;
      this.preferenceUtilProvider = preferenceUtilProvider;
      this.unitInfoAdapterProvider = unitInfoAdapterProvider;
  }

  @Override
  public MainPresenterImpl get() {  
    // Fields are set in the same order injectMembers uses: context, network API, preferences, then
    // adapter. Each provider is queried once per presenter.
    MainPresenterImpl instance = new MainPresenterImpl();
    MainPresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    MainPresenterImpl_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    MainPresenterImpl_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    MainPresenterImpl_MembersInjector.injectUnitInfoAdapter(instance, unitInfoAdapterProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call rather than a shared one.
   */
  public static MainPresenterImpl_Factory create(Provider<Context> contextProvider, Provider<NetworkApi> networkApiProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<UnitInfoAdapter> unitInfoAdapterProvider) {  
    return new MainPresenterImpl_Factory(contextProvider, networkApiProvider, preferenceUtilProvider, unitInfoAdapterProvider);
  }

  /** Proxies {@link MainPresenterImpl()}. */
  public static MainPresenterImpl newMainPresenterImpl() {  
    return new MainPresenterImpl();
  }
}
