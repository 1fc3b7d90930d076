package com.garvonor.feed.presentation.di.modules;

import dagger.internal.Factory;

/**
 * Exposes FeedModule.getFeedName as a Factory; each get() re-reads FEED_NAME through the module
 * and throws on a null result.
 */
public final class FeedModule_ProvideFeedNameFactory implements Factory<String> {
  private final FeedModule module;

  /**
   * Needs a non-null module; the assert checks this only when assertions are enabled.
   */
  public FeedModule_ProvideFeedNameFactory(FeedModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    String result = module.getFeedName();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<String> create(FeedModule module) {  
    return new FeedModule_ProvideFeedNameFactory(module);
  }
}
