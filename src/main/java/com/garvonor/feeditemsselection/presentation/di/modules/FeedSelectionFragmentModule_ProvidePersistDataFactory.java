/*
 * Supplies the fragment-level @Named("persistData") use case, passing a PersistData from its
 * provider through providePersistData.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.domain.interactor.PersistData;
import com.garvonor.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSelectionFragmentModule_ProvidePersistDataFactory implements Factory<UseCase> {
  private final FeedSelectionFragmentModule module;
  /**
   * The binding is unscoped in the module, so neither this class nor the module holds the result;
   * each get() asks the provider again.
   */
  private final Provider<PersistData> provider;

  public FeedSelectionFragmentModule_ProvidePersistDataFactory(FeedSelectionFragmentModule module,
      Provider<PersistData> provider) {  
    assert module != null;
    this.module = module;  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  
  public UseCase get() {    
    UseCase result = module.providePersistData(provider.get());    
    // Null is turned into a NullPointerException.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<UseCase> create(FeedSelectionFragmentModule module, Provider<PersistData> provider) {    
    return new FeedSelectionFragmentModule_ProvidePersistDataFactory(module, provider);  
  }
}
