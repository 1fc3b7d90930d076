/*
 * Adapts the module's provideGetReactionsPercentage method to Dagger's Factory interface. Each
 * get() takes a GetReactionsPercentage from the wrapped Provider, passes it through the module and
 * returns it as a UseCase. Instances are built through create(), which only calls the constructor.
 */
package com.garvonor.reactions.presentation.di.module;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.reactions.domain.interactor.GetReactionsPercentage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactionsFragmentModule_ProvideGetReactionsPercentageFactory implements Factory<UseCase> {
  private final ReactionsFragmentModule module;
  private final Provider<GetReactionsPercentage> getReactionsPercentageProvider;

  public ReactionsFragmentModule_ProvideGetReactionsPercentageFactory(
      ReactionsFragmentModule module, Provider<GetReactionsPercentage> getReactionsPercentageProvider) {  
    assert module != null;
    this.module = module;
    assert getReactionsPercentageProvider != null;
    this.getReactionsPercentageProvider = getReactionsPercentageProvider;
  }

  @Override
  public UseCase get() {  
    UseCase provided = module.provideGetReactionsPercentage(getReactionsPercentageProvider.get());
    // The provider method is not marked @Nullable, so a null here is treated as a broken binding
    // and fails at once instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      ReactionsFragmentModule module, Provider<GetReactionsPercentage> getReactionsPercentageProvider) {  
    return new ReactionsFragmentModule_ProvideGetReactionsPercentageFactory(module, getReactionsPercentageProvider);
  }
}
