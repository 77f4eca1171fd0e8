/*
 * Builds LevelUpResultAdapter for Dagger. get makes a new adapter on every call with the context
 * the provider returns at that moment. create wraps a provider, and newLevelUpResultAdapter builds
 * one from a context passed in directly.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelUpResultAdapter_Factory implements Factory<LevelUpResultAdapter> {
  private final Provider<Context> contextProvider;

  public LevelUpResultAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LevelUpResultAdapter get() {
    return new LevelUpResultAdapter(contextProvider.get());
  }

  public static LevelUpResultAdapter_Factory create(Provider<Context> contextProvider) {
    return new LevelUpResultAdapter_Factory(contextProvider);
  }

  public static LevelUpResultAdapter newLevelUpResultAdapter(Context context) {
    return new LevelUpResultAdapter(context);
  }
}
