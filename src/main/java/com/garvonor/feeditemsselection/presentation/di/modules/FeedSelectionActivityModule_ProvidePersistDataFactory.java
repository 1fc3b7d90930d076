/*
 * Supplies the activity-level @Named("persistData") use case by getting a PersistData from its
 * provider and passing it through providePersistData.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.domain.interactor.PersistData;
import com.garvonor.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSelectionActivityModule_ProvidePersistDataFactory implements Factory<UseCase> {
  private final FeedSelectionActivityModule module;
  private final Provider<PersistData> provider;

  public FeedSelectionActivityModule_ProvidePersistDataFactory(FeedSelectionActivityModule module,
      Provider<PersistData> provider) {  
    assert module != null;
    this.module = module;  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  
  public UseCase get() {    
    // Whether the PersistData is shared or fresh depends on the provider passed in; this factory
    // caches nothing and runs both steps on every get().
    UseCase result = module.providePersistData(provider.get());    
    // Null from the module is turned into a NullPointerException.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<UseCase> create(FeedSelectionActivityModule module, Provider<PersistData> provider) {    
    return new FeedSelectionActivityModule_ProvidePersistDataFactory(module, provider);  
  }
}
