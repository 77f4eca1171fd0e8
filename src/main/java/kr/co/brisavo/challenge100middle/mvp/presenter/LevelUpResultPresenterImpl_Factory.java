/*
 * Creates LevelUpResultPresenterImpl instances for Dagger. The constructor keeps five providers.
 * get builds a presenter with the no-argument constructor, then assigns context, networkApi,
 * preferenceUtil, eduAdapter and descAdapter through the static setters of
 * LevelUpResultPresenterImpl_MembersInjector. Because each get asks every provider again, two
 * presenters share an adapter only if the adapter providers return the same object.
 * newLevelUpResultPresenterImpl skips injection and returns a presenter whose injected fields stay
 * unset.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LevelUpResultAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LevelUpResultDescAdapter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class LevelUpResultPresenterImpl_Factory
    implements Factory<LevelUpResultPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<LevelUpResultAdapter> eduAdapterProvider;

  private final Provider<LevelUpResultDescAdapter> descAdapterProvider;

  public LevelUpResultPresenterImpl_Factory(
      Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<LevelUpResultAdapter> eduAdapterProvider,
      Provider<LevelUpResultDescAdapter> descAdapterProvider) {
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.eduAdapterProvider = eduAdapterProvider;
    this.descAdapterProvider = descAdapterProvider;
  }

  @Override
  public LevelUpResultPresenterImpl get() {
    // The constructor takes no arguments and the fields are assigned only after it returns, so
    // code in the presenter's constructor cannot use any injected field.
    LevelUpResultPresenterImpl instance = new LevelUpResultPresenterImpl();
    LevelUpResultPresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    LevelUpResultPresenterImpl_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    LevelUpResultPresenterImpl_MembersInjector.injectPreferenceUtil(
        instance, preferenceUtilProvider.get());
    // The presenter does not create its adapters; it only fills and shows the instances given
    // here, and getVideoPath later reads descAdapter.
    LevelUpResultPresenterImpl_MembersInjector.injectEduAdapter(instance, eduAdapterProvider.get());
    LevelUpResultPresenterImpl_MembersInjector.injectDescAdapter(
        instance, descAdapterProvider.get());
    return instance;
  }

  /**
   * Does nothing beyond storing the providers; no presenter is built until get is called.
   */
  public static LevelUpResultPresenterImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<LevelUpResultAdapter> eduAdapterProvider,
      Provider<LevelUpResultDescAdapter> descAdapterProvider) {
    return new LevelUpResultPresenterImpl_Factory(
        contextProvider,
        networkApiProvider,
        preferenceUtilProvider,
        eduAdapterProvider,
        descAdapterProvider);
  }

  /**
   * Returns a presenter with context, networkApi, preferenceUtil and both adapters unset; it needs
   * them assigned before any request or getVideoPath call.
   */
  public static LevelUpResultPresenterImpl newLevelUpResultPresenterImpl() {
    return new LevelUpResultPresenterImpl();
  }
}
