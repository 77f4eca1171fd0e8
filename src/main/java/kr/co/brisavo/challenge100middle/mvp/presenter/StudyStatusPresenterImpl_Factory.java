/*
 * Builds StudyStatusPresenterImpl instances for Dagger. It holds one Provider for each of the
 * presenter's four injected fields. get() creates the presenter through its no-argument
 * constructor and then assigns each field through the static methods of
 * StudyStatusPresenterImpl_MembersInjector. create is the static way to build this factory from
 * those four providers.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.StudyStatusListAdapter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class StudyStatusPresenterImpl_Factory implements Factory<StudyStatusPresenterImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<NetworkApi> networkApiProvider;
  private final Provider<PreferenceUtil> preferenceUtilProvider;
  private final Provider<StudyStatusListAdapter> adapterProvider;

  public StudyStatusPresenterImpl_Factory(
      Provider<Context> contextProvider, 
      Provider<NetworkApi> networkApiProvider, 
      Provider<PreferenceUtil> preferenceUtilProvider, 
      Provider<StudyStatusListAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public StudyStatusPresenterImpl get() {
    // Each call makes a new presenter and calls every provider once, in the order context, network
    // API, preferences, adapter. Whether these dependencies are shared between presenters depends
    // on how the providers are scoped.
    StudyStatusPresenterImpl instance = new StudyStatusPresenterImpl();
    StudyStatusPresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    StudyStatusPresenterImpl_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    StudyStatusPresenterImpl_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    StudyStatusPresenterImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static StudyStatusPresenterImpl_Factory create(
      Provider<Context> contextProvider, 
      Provider<NetworkApi> networkApiProvider, 
      Provider<PreferenceUtil> preferenceUtilProvider, 
      Provider<StudyStatusListAdapter> adapterProvider) {
    return new StudyStatusPresenterImpl_Factory(contextProvider, networkApiProvider, preferenceUtilProvider, adapterProvider);
  }

  /**
   * Returns a presenter with nothing injected; context, networkApi, preferenceUtil and adapter
   * stay null until something injects them, so its request methods cannot be used before that.
   */
  public static StudyStatusPresenterImpl newStudyStatusPresenterImpl() {
    return new StudyStatusPresenterImpl();
  }
}
