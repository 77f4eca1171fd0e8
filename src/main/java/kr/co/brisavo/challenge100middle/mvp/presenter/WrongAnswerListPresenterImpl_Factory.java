/*
 * Builds WrongAnswerListPresenterImpl instances for Dagger. It holds one Provider for each of the
 * presenter's four injected fields. get() creates the presenter with its no-argument constructor
 * and then sets each field through the static methods of
 * WrongAnswerListPresenterImpl_MembersInjector. create is the static way to build this factory
 * from those four providers.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.WrongAnswerListAdapter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class WrongAnswerListPresenterImpl_Factory implements Factory<WrongAnswerListPresenterImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<NetworkApi> networkApiProvider;
  private final Provider<PreferenceUtil> preferenceUtilProvider;
  private final Provider<WrongAnswerListAdapter> adapterProvider;

  public WrongAnswerListPresenterImpl_Factory(
      Provider<Context> contextProvider, 
      Provider<NetworkApi> networkApiProvider, 
      Provider<PreferenceUtil> preferenceUtilProvider, 
      Provider<WrongAnswerListAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public WrongAnswerListPresenterImpl get() {
    // Every call yields a new presenter and calls each provider once, in the order context,
    // network API, preferences, adapter. Whether those dependencies are shared across presenters
    // depends on the providers' scoping.
    WrongAnswerListPresenterImpl instance = new WrongAnswerListPresenterImpl();
    WrongAnswerListPresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    WrongAnswerListPresenterImpl_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    WrongAnswerListPresenterImpl_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    WrongAnswerListPresenterImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static WrongAnswerListPresenterImpl_Factory create(
      Provider<Context> contextProvider, 
      Provider<NetworkApi> networkApiProvider, 
      Provider<PreferenceUtil> preferenceUtilProvider, 
      Provider<WrongAnswerListAdapter> adapterProvider) {
    return new WrongAnswerListPresenterImpl_Factory(contextProvider, networkApiProvider, preferenceUtilProvider, adapterProvider);
  }

  /**
   * Returns a presenter with no fields injected; context, networkApi, preferenceUtil and adapter
   * remain null, so its request methods cannot run until something injects them.
   */
  public static WrongAnswerListPresenterImpl newWrongAnswerListPresenterImpl() {
    return new WrongAnswerListPresenterImpl();
  }
}
