/*
 * Supplies the "whiteLabelFeedDataItemFetcher" UseCase. get() obtains a
 * WhiteLabelFeedDataItemFetcher from the provider, hands it to
 * WhiteLabelWelcomeActivityModule.provideWhiteLabelFeedDataItemFetcher and returns the result. A
 * null from the module is rejected.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.interactor.WhiteLabelFeedDataItemFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhiteLabelWelcomeActivityModule_ProvideWhiteLabelFeedDataItemFetcherFactory implements Factory<UseCase> {
  private final WhiteLabelWelcomeActivityModule module;
  private final Provider<WhiteLabelFeedDataItemFetcher> provider;

  public WhiteLabelWelcomeActivityModule_ProvideWhiteLabelFeedDataItemFetcherFactory(WhiteLabelWelcomeActivityModule module, Provider<WhiteLabelFeedDataItemFetcher> provider) {  
    // With assertions disabled these checks do nothing, and a null argument shows up only when
    // get() dereferences it.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase get() {  
    UseCase uc = module.provideWhiteLabelFeedDataItemFetcher(provider.get());
    // The null check makes a broken module method fail at the point of provision rather than later
    // in the consumer.
    if (uc == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return uc;
  }

  public static Factory<UseCase> create(WhiteLabelWelcomeActivityModule module, Provider<WhiteLabelFeedDataItemFetcher> provider) {  
    return new WhiteLabelWelcomeActivityModule_ProvideWhiteLabelFeedDataItemFetcherFactory(module, provider);
  }
}
