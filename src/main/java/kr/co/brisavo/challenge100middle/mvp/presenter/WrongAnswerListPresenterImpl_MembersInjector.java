/*
 * Fills the four @Inject fields of an existing WrongAnswerListPresenterImpl from Dagger providers.
 * injectMembers takes one value from each provider and passes it to a matching static setter.
 * WrongAnswerListPresenterImpl_Factory calls those same static setters when it constructs a
 * presenter, so the fields are assigned identically either way.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.WrongAnswerListAdapter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class WrongAnswerListPresenterImpl_MembersInjector implements MembersInjector<WrongAnswerListPresenterImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<NetworkApi> networkApiProvider;
  private final Provider<PreferenceUtil> preferenceUtilProvider;
  private final Provider<WrongAnswerListAdapter> adapterProvider;

  public WrongAnswerListPresenterImpl_MembersInjector(
      Provider<Context> contextProvider, 
      Provider<NetworkApi> networkApiProvider, 
      Provider<PreferenceUtil> preferenceUtilProvider, 
      Provider<WrongAnswerListAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<WrongAnswerListPresenterImpl> create(
      Provider<Context> contextProvider, 
      Provider<NetworkApi> networkApiProvider, 
      Provider<PreferenceUtil> preferenceUtilProvider, 
      Provider<WrongAnswerListAdapter> adapterProvider) {
    return new WrongAnswerListPresenterImpl_MembersInjector(
        contextProvider, networkApiProvider, preferenceUtilProvider, adapterProvider);
  }

  @Override
  public void injectMembers(WrongAnswerListPresenterImpl instance) {
    // Replaces whatever the fields currently hold; a repeated call swaps in fresh values from the
    // providers.
    injectContext(instance, contextProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the presenter's package-private field directly, which compiles only because this class
   * shares the presenter's package; private fields would break every one of these setters.
   */
  public static void injectContext(WrongAnswerListPresenterImpl instance, Context contextProvider) {
    instance.context = contextProvider;
  }

  public static void injectNetworkApi(WrongAnswerListPresenterImpl instance, NetworkApi networkApiProvider) {
    instance.networkApi = networkApiProvider;
  }

  public static void injectPreferenceUtil(WrongAnswerListPresenterImpl instance, PreferenceUtil preferenceUtilProvider) {
    instance.preferenceUtil = preferenceUtilProvider;
  }

  public static void injectAdapter(WrongAnswerListPresenterImpl instance, WrongAnswerListAdapter adapterProvider) {
    instance.adapter = adapterProvider;
  }
}
