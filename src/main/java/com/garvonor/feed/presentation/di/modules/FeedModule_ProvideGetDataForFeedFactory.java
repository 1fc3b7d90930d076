/*
 * Binds GetDataForFeed as a raw UseCase: each get() takes an interactor from the provider, routes
 * it through FeedModule.getDataForFeedUseCase unchanged and throws if the result is null.
 */
package com.garvonor.feed.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.domain.interactor.GetDataForFeed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedModule_ProvideGetDataForFeedFactory implements Factory<UseCase> {
  private final FeedModule module;
  /**
   * Asked for an interactor on each get(); this class keeps no instance between calls.
   */
  private final Provider<GetDataForFeed> provider;

  public FeedModule_ProvideGetDataForFeedFactory(
      FeedModule module,
      Provider<GetDataForFeed> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase get() {  
    // Returned as raw UseCase, so callers tell it apart from the other interactors only by its
    // name key.
    UseCase result = module.getDataForFeedUseCase(provider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<UseCase> create(
      FeedModule module,
      Provider<GetDataForFeed> provider) {  
    return new FeedModule_ProvideGetDataForFeedFactory(module, provider);
  }
}
