/*
 * Supplies the @Named("nextButtonClicked") use case: each get() asks its provider for a
 * NextButtonClicked and passes it through provideNextButtonClicked, which returns it as a raw
 * UseCase.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.interactor.NextButtonClicked;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSelectionActivityModule_ProvideNextButtonClickedFactory implements Factory<UseCase> {
  private final FeedSelectionActivityModule module;
  private final Provider<NextButtonClicked> provider;

  public FeedSelectionActivityModule_ProvideNextButtonClickedFactory(FeedSelectionActivityModule module,
      Provider<NextButtonClicked> provider) {  
    assert module != null;
    this.module = module;  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  
  public UseCase get() {    
    // The provider is called before the module method, so building NextButtonClicked happens
    // inside this call, and any failure there propagates out of get().
    UseCase result = module.provideNextButtonClicked(provider.get());    
    // Null is rejected because the provider method carries no @Nullable.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<UseCase> create(FeedSelectionActivityModule module, Provider<NextButtonClicked> provider) {    
    return new FeedSelectionActivityModule_ProvideNextButtonClickedFactory(module, provider);  
  }
}
