/*
 * Supplies PubSubManager for injection; each get() builds a new PubSubManager from the provider's
 * current context.
 */
package com.garvonor.pubSub;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PubSubManager_Factory implements Factory<PubSubManager> {
  private final Provider<Context> contextProvider;

  public PubSubManager_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PubSubManager get() {
    return new PubSubManager(contextProvider.get());
  }

  public static Factory<PubSubManager> create(Provider<Context> contextProvider) {
    return new PubSubManager_Factory(contextProvider);
  }
}
