/*
 * Adapts FeedModule.createFocusStateHolder to a Dagger Factory; each get() calls the module again,
 * so this class holds no instance itself.
 */
package com.garvonor.feed.presentation.di.modules;

import com.garvonor.feed.FeedFocusStateHolder;

import dagger.internal.Factory;

public final class FeedModule_ProvideFeedFocusStateHolderFactory implements Factory<FeedFocusStateHolder> {
  private final FeedModule module;

  public FeedModule_ProvideFeedFocusStateHolderFactory(FeedModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedFocusStateHolder get() {  
    FeedFocusStateHolder result = module.createFocusStateHolder();
    // The module method is not marked @Nullable, so a null holder fails here at provision time
    // instead of later at an injection site.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<FeedFocusStateHolder> create(FeedModule module) {  
    return new FeedModule_ProvideFeedFocusStateHolderFactory(module);
  }
}
