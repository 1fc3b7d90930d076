/*
 * Supplies the @Named("removalBehavior") string read from the fragment's
 * "args_key_removal_behavior" argument.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import dagger.internal.Factory;

public final class FeedSelectionFragmentModule_ProvideRemovalBehaviorFactory implements Factory<String> {
  private final FeedSelectionFragmentModule module;

  public FeedSelectionFragmentModule_ProvideRemovalBehaviorFactory(FeedSelectionFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  
  public String get() {    
    String result = module.provideRemovalBehavior();    
    // A fragment without that argument gets null from the bundle, so get() throws here and the
    // itemRemoved factory never reaches its switch.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<String> create(FeedSelectionFragmentModule module) {    
    return new FeedSelectionFragmentModule_ProvideRemovalBehaviorFactory(module);  
  }
}
