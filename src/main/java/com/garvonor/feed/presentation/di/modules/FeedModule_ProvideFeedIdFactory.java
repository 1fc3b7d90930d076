/*
 * Exposes FeedModule.getFeedId as a Factory: each get() re-reads the FEED_ID argument through the
 * module and rejects a null result.
 */
package com.garvonor.feed.presentation.di.modules;

import dagger.internal.Factory;

public final class FeedModule_ProvideFeedIdFactory implements Factory<String> {
  private final FeedModule module;

  /**
   * Needs a non-null module; the assert checks this only when assertions are enabled.
   */
  public FeedModule_ProvideFeedIdFactory(FeedModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    String result = module.getFeedId();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<String> create(FeedModule module) {  
    return new FeedModule_ProvideFeedIdFactory(module);
  }
}
