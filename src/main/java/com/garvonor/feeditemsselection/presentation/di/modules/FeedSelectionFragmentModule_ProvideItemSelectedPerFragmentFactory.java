/*
 * Supplies the @Named("itemSelectedPerFragment") use case by fetching an ItemSelectedPerFragment
 * from its provider and passing it through the module unchanged.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.interactor.ItemSelectedPerFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSelectionFragmentModule_ProvideItemSelectedPerFragmentFactory implements Factory<UseCase> {
  private final FeedSelectionFragmentModule module;
  /**
   * Consulted on each get(); any reuse of the instance depends on the provider supplied to create.
   */
  private final Provider<ItemSelectedPerFragment> provider;

  public FeedSelectionFragmentModule_ProvideItemSelectedPerFragmentFactory(FeedSelectionFragmentModule module,
      Provider<ItemSelectedPerFragment> provider) {  
    assert module != null;
    this.module = module;  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  
  public UseCase get() {    
    UseCase result = module.provideItemSelectedPerFragment(provider.get());    
    // Null is rejected with a NullPointerException because the provider method is not @Nullable.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<UseCase> create(FeedSelectionFragmentModule module, Provider<ItemSelectedPerFragment> provider) {    
    return new FeedSelectionFragmentModule_ProvideItemSelectedPerFragmentFactory(module, provider);  
  }
}
