/*
 * Reads the fragment's "is_expendable" flag through the module on every get(), since nothing here
 * caches the result.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import dagger.internal.Factory;

public final class FeedSelectionFragmentModule_ProvideIsExpendableFactory implements Factory<Boolean> {
  private final FeedSelectionFragmentModule module;

  public FeedSelectionFragmentModule_ProvideIsExpendableFactory(FeedSelectionFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  
  public Boolean get() {    
    // The value comes from a primitive getBoolean boxed to Boolean, so it is always true or false.
    Boolean result = module.provideIsExpendable();    
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Boolean> create(FeedSelectionFragmentModule module) {    
    return new FeedSelectionFragmentModule_ProvideIsExpendableFactory(module);  
  }
}
