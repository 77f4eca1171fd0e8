/*
 * Fills the five injected fields of a LevelUpResultPresenterImpl from providers held by the
 * injector: the context, the network API, the preference helper and two result adapters. The
 * static create method builds an injector from the five providers. injectMembers then pulls one
 * value from each provider in a fixed order and hands it to the matching static setter. The
 * setters write straight to the presenter's fields, so they can also be called one at a time on an
 * instance that already exists.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LevelUpResultAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LevelUpResultDescAdapter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public final class LevelUpResultPresenterImpl_MembersInjector implements MembersInjector<LevelUpResultPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<LevelUpResultAdapter> eduAdapterProvider;

  private final Provider<LevelUpResultDescAdapter> descAdapterProvider;

  /**
   * Only stores the providers. No value is fetched until injectMembers runs, so each injection
   * gets whatever the providers return at that moment.
   */
  public LevelUpResultPresenterImpl_MembersInjector(Provider<Context> contextProvider, Provider<NetworkApi> networkApiProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<LevelUpResultAdapter> eduAdapterProvider, Provider<LevelUpResultDescAdapter> descAdapterProvider) {  
      this.contextProvider = contextProvider;
      this.networkApiProvider = networkApiProvider;
      this.preferenceUtilProvider = preferenceUtilProvider;
      this.eduAdapterProvider = eduAdapterProvider;
      this.descAdapterProvider = descAdapterProvider;
  }

  public static MembersInjector<LevelUpResultPresenterImpl> create(Provider<Context> contextProvider, Provider<NetworkApi> networkApiProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<LevelUpResultAdapter> eduAdapterProvider, Provider<LevelUpResultDescAdapter> descAdapterProvider) {  
      return new LevelUpResultPresenterImpl_MembersInjector(contextProvider, networkApiProvider, preferenceUtilProvider, eduAdapterProvider, descAdapterProvider);
  }

  @Override
  public void injectMembers(LevelUpResultPresenterImpl instance) {  
    // One get call per provider per injection. The setters assign the result as is, replacing any
    // value the field already held.
    injectContext(instance, contextProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectEduAdapter(instance, eduAdapterProvider.get());
    injectDescAdapter(instance, descAdapterProvider.get());
  }

  /**
   * Plain field assignment with no checks. A null argument is stored unchanged, and the
   * presenter's fields must be visible from this package for this to compile.
   */
  public static void injectContext(LevelUpResultPresenterImpl instance, Context context) {  
    instance.context = context;
  }

  public static void injectNetworkApi(LevelUpResultPresenterImpl instance, NetworkApi networkApi) {  
    instance.networkApi = networkApi;
  }

  public static void injectPreferenceUtil(LevelUpResultPresenterImpl instance, PreferenceUtil preferenceUtil) {  
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectEduAdapter(LevelUpResultPresenterImpl instance, LevelUpResultAdapter eduAdapter) {  
    instance.eduAdapter = eduAdapter;
  }

  public static void injectDescAdapter(LevelUpResultPresenterImpl instance, LevelUpResultDescAdapter descAdapter) {  
    instance.descAdapter = descAdapter;
  }
}
