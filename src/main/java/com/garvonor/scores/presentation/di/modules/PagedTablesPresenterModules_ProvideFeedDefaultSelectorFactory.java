/*
 * Dagger factory for the named feed default selector use case: each get() fetches a
 * FeedDefaultSelector from its provider, passes it through
 * PagedTablesPresenterModules.provideFeedDefaultSelector and returns the result, rejecting null.
 */
package com.garvonor.scores.presentation.di.modules;

import com.garvonor.data.entitiy.FeedDefaultSelectorUseCaseData;
import com.garvonor.domain.interactor.FeedDefaultSelector;
import com.garvonor.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedTablesPresenterModules_ProvideFeedDefaultSelectorFactory implements Factory<UseCase<FeedDefaultSelectorUseCaseData, Integer>> {
  private final PagedTablesPresenterModules module;

  private final Provider<FeedDefaultSelector> feedDefaultSelectorProvider;

  public PagedTablesPresenterModules_ProvideFeedDefaultSelectorFactory(PagedTablesPresenterModules module, Provider<FeedDefaultSelector> feedDefaultSelectorProvider) {  
    // These assert checks run only when JVM assertions are enabled; without them a null argument
    // is stored, and the NullPointerException only appears on the first get().
    assert module != null;
    this.module = module;
    assert feedDefaultSelectorProvider != null;
    this.feedDefaultSelectorProvider = feedDefaultSelectorProvider;
  }

  @Override
  public UseCase<FeedDefaultSelectorUseCaseData, Integer> get() {  
    // The provider is asked on every call, so whether callers share one selector depends on the
    // provider's own scoping.
    UseCase<FeedDefaultSelectorUseCaseData, Integer> result = module.provideFeedDefaultSelector(feedDefaultSelectorProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<UseCase<FeedDefaultSelectorUseCaseData, Integer>> create(PagedTablesPresenterModules module, Provider<FeedDefaultSelector> feedDefaultSelectorProvider) {  
    return new PagedTablesPresenterModules_ProvideFeedDefaultSelectorFactory(module, feedDefaultSelectorProvider);
  }
}
