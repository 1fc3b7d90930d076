/*
 * Exposes the fragment as a FeedView through FeedModule.getFeedView; each get() asks the module
 * again and rejects null.
 */
package com.garvonor.feed.presentation.di.modules;

import com.garvonor.feed.presentation.view.interfaces.FeedView;

import dagger.internal.Factory;

public final class FeedModule_ProvideFeedViewFactory implements Factory<FeedView> {
  private final FeedModule module;

  public FeedModule_ProvideFeedViewFactory(FeedModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedView get() {  
    // The module returns its fragment, so this check fails only if the module was built with a
    // null fragment.
    FeedView result = module.getFeedView();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<FeedView> create(FeedModule module) {  
    return new FeedModule_ProvideFeedViewFactory(module);
  }
}
