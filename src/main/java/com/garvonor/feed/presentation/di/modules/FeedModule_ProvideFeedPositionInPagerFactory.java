/*
 * Exposes FeedModule.getFeedPositionInPager as an Integer Factory, reading FEED_POSITION through
 * the module on every get().
 */
package com.garvonor.feed.presentation.di.modules;

import dagger.internal.Factory;

public final class FeedModule_ProvideFeedPositionInPagerFactory implements Factory<Integer> {
  private final FeedModule module;

  public FeedModule_ProvideFeedPositionInPagerFactory(FeedModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {  
    // The module returns an int that is boxed here, so with FEED_POSITION absent the result is
    // Integer 0 rather than null.
    Integer result = module.getFeedPositionInPager();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Integer> create(FeedModule module) {  
    return new FeedModule_ProvideFeedPositionInPagerFactory(module);
  }
}
