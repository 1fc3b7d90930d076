/*
 * Exposes the module's activity as a NextButtonHolder; get() delegates to provideNextButtonHolder
 * and returns the same object that the view factory returns.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.feeditemsselection.presentation.view.interfaces.NextButtonHolder;

import dagger.internal.Factory;

public final class FeedSelectionActivityModule_ProvideNextButtonHolderFactory implements Factory<NextButtonHolder> {
  private final FeedSelectionActivityModule module;

  public FeedSelectionActivityModule_ProvideNextButtonHolderFactory(FeedSelectionActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  
  public NextButtonHolder get() {    
    NextButtonHolder result = module.provideNextButtonHolder();    
    // A null activity in the module is reported here as a NullPointerException with a fixed
    // message.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Static create lets callers obtain the factory through the Factory interface without naming
   * this class.
   */
  public static Factory<NextButtonHolder> create(FeedSelectionActivityModule module) {    
    return new FeedSelectionActivityModule_ProvideNextButtonHolderFactory(module);  
  }
}
