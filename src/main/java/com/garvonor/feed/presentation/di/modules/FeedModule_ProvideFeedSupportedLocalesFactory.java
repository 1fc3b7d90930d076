/*
 * Exposes FeedModule.getFeedSupportedLocales as a Factory; each get() reads FEED_SUPPORTED_LOCALES
 * through the module anew and throws on a null result.
 */
package com.garvonor.feed.presentation.di.modules;

import dagger.internal.Factory;

public final class FeedModule_ProvideFeedSupportedLocalesFactory implements Factory<String> {
  private final FeedModule module;

  /**
   * Needs a non-null module; the assert checks it only when assertions are enabled.
   */
  public FeedModule_ProvideFeedSupportedLocalesFactory(FeedModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    String result = module.getFeedSupportedLocales();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<String> create(FeedModule module) {  
    return new FeedModule_ProvideFeedSupportedLocalesFactory(module);
  }
}
