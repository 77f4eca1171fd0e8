/*
 * Injects the four fields of an existing MainPresenterImpl from providers. injectMembers fetches
 * one value per provider and passes it to the matching static setter, which assigns it directly.
 * MainPresenterImpl_Factory calls the same static setters after construction, so both paths fill
 * the presenter the same way.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.UnitInfoAdapter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class MainPresenterImpl_MembersInjector implements MembersInjector<MainPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<UnitInfoAdapter> unitInfoAdapterProvider;

  /**
   * Only keeps the providers. Values are fetched on every injectMembers call, so injecting twice
   * may give different objects if the providers return new ones.
   */
  public MainPresenterImpl_MembersInjector(Provider<Context> contextProvider, Provider<NetworkApi> networkApiProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<UnitInfoAdapter> unitInfoAdapterProvider) {  
      this.contextProvider = contextProvider;
      this.networkApiProvider = networkApiProvider;
      this.preferenceUtilProvider = preferenceUtilProvider;
      this.unitInfoAdapterProvider = unitInfoAdapterProvider;
  }

  public static MembersInjector<MainPresenterImpl> create(Provider<Context> contextProvider, Provider<NetworkApi> networkApiProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<UnitInfoAdapter> unitInfoAdapterProvider) {  
      return new MainPresenterImpl_MembersInjector(contextProvider, networkApiProvider, preferenceUtilProvider, unitInfoAdapterProvider);
  }

  @Override
  public void injectMembers(MainPresenterImpl instance) {  
    injectContext(instance, contextProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectUnitInfoAdapter(instance, unitInfoAdapterProvider.get());
  }

  /**
   * Plain assignment with no checks: a null value is stored, and any earlier value is overwritten.
   */
  public static void injectContext(MainPresenterImpl instance, Context context) {  
    instance.context = context;
  }

  public static void injectNetworkApi(MainPresenterImpl instance, NetworkApi networkApi) {  
    instance.networkApi = networkApi;
  }

  public static void injectPreferenceUtil(MainPresenterImpl instance, PreferenceUtil preferenceUtil) {  
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectUnitInfoAdapter(MainPresenterImpl instance, UnitInfoAdapter unitInfoAdapter) {  
    instance.unitInfoAdapter = unitInfoAdapter;
  }
}
