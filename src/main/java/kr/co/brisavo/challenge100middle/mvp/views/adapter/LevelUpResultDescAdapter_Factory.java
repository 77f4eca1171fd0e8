/*
 * A Dagger factory that builds a fresh LevelUpResultDescAdapter with a Context. The Context comes
 * either from the held provider on each get call, or is passed directly to
 * newLevelUpResultDescAdapter.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelUpResultDescAdapter_Factory implements Factory<LevelUpResultDescAdapter> {
  private final Provider<Context> contextProvider;

  public LevelUpResultDescAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LevelUpResultDescAdapter get() {
    // Each call asks the provider again and returns a new adapter; nothing is cached here.
    return new LevelUpResultDescAdapter(contextProvider.get());
  }

  public static LevelUpResultDescAdapter_Factory create(Provider<Context> contextProvider) {
    return new LevelUpResultDescAdapter_Factory(contextProvider);
  }

  public static LevelUpResultDescAdapter newLevelUpResultDescAdapter(Context context) {
    return new LevelUpResultDescAdapter(context);
  }
}
