/*
 * Turns PagedFeedsPresenterModule.feedDefaultSelector into a provider of a UseCase that takes
 * FeedDefaultSelectorUseCaseData and yields an Integer. On each get, the concrete
 * FeedDefaultSelector comes from its own provider and is returned unchanged under the wider
 * UseCase type, so the binding only changes its type.
 */
package com.garvonor.pagedFeeds.presentation.di.modules;

import com.garvonor.data.entitiy.FeedDefaultSelectorUseCaseData;
import com.garvonor.domain.interactor.FeedDefaultSelector;
import com.garvonor.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedFeedsPresenterModule_ProvideFeedDefaultSelectorFactory
    implements Factory<UseCase<FeedDefaultSelectorUseCaseData, Integer>> {
  private final PagedFeedsPresenterModule module;
  private final Provider<FeedDefaultSelector> feedDefaultSelectorProvider;

  public PagedFeedsPresenterModule_ProvideFeedDefaultSelectorFactory(
      PagedFeedsPresenterModule module,
      Provider<FeedDefaultSelector> feedDefaultSelectorProvider) {
    // These asserts check the module and provider only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert feedDefaultSelectorProvider != null;
    this.feedDefaultSelectorProvider = feedDefaultSelectorProvider;
  }

  @Override
  public UseCase<FeedDefaultSelectorUseCaseData, Integer> get() {
    UseCase<FeedDefaultSelectorUseCaseData, Integer> useCase =
        module.feedDefaultSelector(feedDefaultSelectorProvider.get());
    // A null use case from the module is refused rather than injected.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  public static Factory<UseCase<FeedDefaultSelectorUseCaseData, Integer>> create(
      PagedFeedsPresenterModule module,
      Provider<FeedDefaultSelector> feedDefaultSelectorProvider) {
    return new PagedFeedsPresenterModule_ProvideFeedDefaultSelectorFactory(
        module, feedDefaultSelectorProvider);
  }
}
