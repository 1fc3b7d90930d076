/*
 * Hands out the activity held by FeedSelectionActivityModule as its FeedItemsSelectionActivityView
 * each time get() is called.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedItemsSelectionActivityView;

import dagger.internal.Factory;

public final class FeedSelectionActivityModule_ProvideFeedItemsSelectionActivityViewFactory implements Factory<FeedItemsSelectionActivityView> {
  private final FeedSelectionActivityModule module;

  public FeedSelectionActivityModule_ProvideFeedItemsSelectionActivityViewFactory(FeedSelectionActivityModule module) {  
    // Assertions are checked only with -ea enabled; with them off, a null module surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  
  public FeedItemsSelectionActivityView get() {    
    FeedItemsSelectionActivityView result = module.provideFeedItemsSelectionActivityView();    
    // A module built with a null activity lands here and throws rather than injecting null.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<FeedItemsSelectionActivityView> create(FeedSelectionActivityModule module) {    
    return new FeedSelectionActivityModule_ProvideFeedItemsSelectionActivityViewFactory(module);  
  }
}
