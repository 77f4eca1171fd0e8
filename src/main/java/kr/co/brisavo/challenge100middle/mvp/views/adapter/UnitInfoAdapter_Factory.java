/*
 * Supplies UnitInfoAdapter instances to Dagger, building each one from a Context taken from the
 * stored provider at the moment get is called.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitInfoAdapter_Factory implements Factory<UnitInfoAdapter> {
  private final Provider<Context> contextProvider;

  public UnitInfoAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UnitInfoAdapter get() {
    return new UnitInfoAdapter(contextProvider.get());
  }

  public static UnitInfoAdapter_Factory create(Provider<Context> contextProvider) {
    return new UnitInfoAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter straight from a Context the caller already holds, with no provider
   * involved.
   */
  public static UnitInfoAdapter newUnitInfoAdapter(Context context) {
    return new UnitInfoAdapter(context);
  }
}
