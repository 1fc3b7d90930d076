/*
 * Binds the counts interactor as a raw UseCase: get() asks its provider for a
 * GetCountsForRelevantFeedItems, passes it through FeedModule.getCountsForArticleItemsUseCase
 * unchanged and rejects a null result.
 */
package com.garvonor.feed.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.domain.interactor.GetCountsForRelevantFeedItems;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedModule_ProvideGetCountsForArticleItemsFactory implements Factory<UseCase> {
  private final FeedModule module;
  /**
   * Queried on every get(); whether the same interactor comes back depends on how this provider
   * was built.
   */
  private final Provider<GetCountsForRelevantFeedItems> provider;

  public FeedModule_ProvideGetCountsForArticleItemsFactory(
      FeedModule module,
      Provider<GetCountsForRelevantFeedItems> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase get() {  
    // The result is widened to raw UseCase, so callers lose the interactor's type parameters.
    UseCase result = module.getCountsForArticleItemsUseCase(provider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<UseCase> create(
      FeedModule module,
      Provider<GetCountsForRelevantFeedItems> provider) {  
    return new FeedModule_ProvideGetCountsForArticleItemsFactory(module, provider);
  }
}
