/*
 * Returns the module's fragment as its FeedDataListActions on every get(), so the list actions and
 * the fragment are the same object.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedDataListActions;

import dagger.internal.Factory;

public final class FeedSelectionFragmentModule_ProvideFeedDataListActionsFactory implements Factory<FeedDataListActions> {
  private final FeedSelectionFragmentModule module;

  public FeedSelectionFragmentModule_ProvideFeedDataListActionsFactory(FeedSelectionFragmentModule module) {  
    // This assert runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  
  public FeedDataListActions get() {    
    FeedDataListActions result = module.provideFeedDataListActions();    
    // Null from the module is reported as a NullPointerException instead of being injected.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<FeedDataListActions> create(FeedSelectionFragmentModule module) {    
    return new FeedSelectionFragmentModule_ProvideFeedDataListActionsFactory(module);  
  }
}
