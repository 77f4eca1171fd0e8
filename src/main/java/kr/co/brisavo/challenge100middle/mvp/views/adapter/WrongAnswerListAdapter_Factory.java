/*
 * Builds WrongAnswerListAdapter instances for Dagger in two steps: get creates the adapter from
 * the context provider, then sets its preferenceUtil field through the members injector. The
 * static newWrongAnswerListAdapter does only the first step.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;

public final class WrongAnswerListAdapter_Factory implements Factory<WrongAnswerListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public WrongAnswerListAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public WrongAnswerListAdapter get() {
    WrongAnswerListAdapter instance = new WrongAnswerListAdapter(contextProvider.get());
    // Field injection has to follow construction, because the field belongs to the new instance.
    WrongAnswerListAdapter_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    return instance;
  }

  public static WrongAnswerListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new WrongAnswerListAdapter_Factory(contextProvider, preferenceUtilProvider);
  }

  /**
   * Leaves preferenceUtil unset, so the caller must inject it before any rows are bound.
   */
  public static WrongAnswerListAdapter newWrongAnswerListAdapter(Context context) {
    return new WrongAnswerListAdapter(context);
  }
}
