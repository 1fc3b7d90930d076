/*
 * Supplies the UseCase bound for the add-item attempt. Each get() takes a UserTryToAddItem from
 * the provider, runs it through FeedSelectionFragmentModule.provideUserTryToAddItem and returns
 * the result, rejecting null.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.interactor.UserTryToAddItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSelectionFragmentModule_ProvideUserTryToAddItemFactory implements Factory<UseCase> {
  private final FeedSelectionFragmentModule module;
  private final Provider<UserTryToAddItem> provider;

  public FeedSelectionFragmentModule_ProvideUserTryToAddItemFactory(FeedSelectionFragmentModule module, Provider<UserTryToAddItem> provider) {  
    // The asserts check arguments only with JVM assertions enabled. Otherwise a null is stored as
    // is and only fails at get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase get() {  
    UseCase uc = module.provideUserTryToAddItem(provider.get());
    // The module method must never return null, because this binding is not @Nullable. A null
    // raises a NullPointerException at once.
    if (uc == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return uc;
  }

  public static Factory<UseCase> create(FeedSelectionFragmentModule module, Provider<UserTryToAddItem> provider) {  
    return new FeedSelectionFragmentModule_ProvideUserTryToAddItemFactory(module, provider);
  }
}
