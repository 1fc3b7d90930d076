/*
 * Exposes the fragment as the OnFeedClick listener through FeedModule.getOnFeedClick; each get()
 * asks the module again and throws on null.
 */
package com.garvonor.feed.presentation.di.modules;

import com.garvonor.baseviews.interfaces.OnFeedClick;

import dagger.internal.Factory;

public final class FeedModule_ProvideOnFeedClickFactory implements Factory<OnFeedClick> {
  private final FeedModule module;

  public FeedModule_ProvideOnFeedClickFactory(FeedModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public OnFeedClick get() {  
    // The module returns its fragment, so this fails only if the module holds a null fragment.
    OnFeedClick result = module.getOnFeedClick();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<OnFeedClick> create(FeedModule module) {  
    return new FeedModule_ProvideOnFeedClickFactory(module);
  }
}
