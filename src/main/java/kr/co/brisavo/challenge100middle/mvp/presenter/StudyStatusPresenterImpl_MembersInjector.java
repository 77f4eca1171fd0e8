/*
 * Fills the four @Inject fields of an existing StudyStatusPresenterImpl from Dagger providers.
 * injectMembers takes one value from each provider and routes it through a matching static setter.
 * StudyStatusPresenterImpl_Factory calls the same static setters directly when it builds a new
 * presenter, so both paths assign the fields in the same way and order.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.StudyStatusListAdapter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class StudyStatusPresenterImpl_MembersInjector implements MembersInjector<StudyStatusPresenterImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<NetworkApi> networkApiProvider;
  private final Provider<PreferenceUtil> preferenceUtilProvider;
  private final Provider<StudyStatusListAdapter> adapterProvider;

  public StudyStatusPresenterImpl_MembersInjector(
      Provider<Context> contextProvider, 
      Provider<NetworkApi> networkApiProvider, 
      Provider<PreferenceUtil> preferenceUtilProvider, 
      Provider<StudyStatusListAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<StudyStatusPresenterImpl> create(
      Provider<Context> contextProvider, 
      Provider<NetworkApi> networkApiProvider, 
      Provider<PreferenceUtil> preferenceUtilProvider, 
      Provider<StudyStatusListAdapter> adapterProvider) {
    return new StudyStatusPresenterImpl_MembersInjector(
        contextProvider, networkApiProvider, preferenceUtilProvider, adapterProvider);
  }

  @Override
  public void injectMembers(StudyStatusPresenterImpl instance) {
    // Overwrites whatever the fields already hold; calling injectMembers a second time replaces
    // them with fresh values from the providers.
    injectContext(instance, contextProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes straight to the presenter's package-private field, which compiles only because this
   * class sits in the same package; making those fields private would break all four setters.
   */
  public static void injectContext(StudyStatusPresenterImpl instance, Context contextProvider) {
    instance.context = contextProvider;
  }

  public static void injectNetworkApi(StudyStatusPresenterImpl instance, NetworkApi networkApiProvider) {
    instance.networkApi = networkApiProvider;
  }

  public static void injectPreferenceUtil(StudyStatusPresenterImpl instance, PreferenceUtil preferenceUtilProvider) {
    instance.preferenceUtil = preferenceUtilProvider;
  }

  public static void injectAdapter(StudyStatusPresenterImpl instance, StudyStatusListAdapter adapterProvider) {
    instance.adapter = adapterProvider;
  }
}
