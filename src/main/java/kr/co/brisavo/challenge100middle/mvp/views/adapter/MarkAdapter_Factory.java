/*
 * A Dagger factory that yields a new MarkAdapter per request. The Context is taken from the stored
 * provider in get, or passed straight to newMarkAdapter.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkAdapter_Factory implements Factory<MarkAdapter> {
  private final Provider<Context> contextProvider;

  public MarkAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MarkAdapter get() {
    // No instance is kept; every call builds a new adapter.
    return new MarkAdapter(contextProvider.get());
  }

  public static MarkAdapter_Factory create(Provider<Context> contextProvider) {
    return new MarkAdapter_Factory(contextProvider);
  }

  public static MarkAdapter newMarkAdapter(Context context) {
    return new MarkAdapter(context);
  }
}
