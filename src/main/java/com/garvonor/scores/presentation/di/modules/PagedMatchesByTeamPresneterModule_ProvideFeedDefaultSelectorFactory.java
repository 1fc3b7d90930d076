/*
 * Exposes FeedDefaultSelector to the team screen as a UseCase from FeedDefaultSelectorUseCaseData
 * to Integer. Each get() resolves the concrete selector and passes it through the team module,
 * which returns it unchanged. A null result raises a NullPointerException rather than being
 * injected.
 */
package com.garvonor.scores.presentation.di.modules;

import com.garvonor.data.entitiy.FeedDefaultSelectorUseCaseData;
import com.garvonor.domain.interactor.FeedDefaultSelector;
import com.garvonor.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedMatchesByTeamPresneterModule_ProvideFeedDefaultSelectorFactory implements Factory<UseCase<FeedDefaultSelectorUseCaseData, Integer>> {
  private final PagedMatchesByTeamPresneterModule module;
  
  /**
   * Supplies the concrete selector; this factory adds no state or caching of its own.
   */
  private final Provider<FeedDefaultSelector> feedDefaultSelectorProvider;
  
  public PagedMatchesByTeamPresneterModule_ProvideFeedDefaultSelectorFactory(PagedMatchesByTeamPresneterModule module, Provider<FeedDefaultSelector> feedDefaultSelectorProvider) {  
    assert module != null;
    this.module = module;
    assert feedDefaultSelectorProvider != null;
    this.feedDefaultSelectorProvider = feedDefaultSelectorProvider;
  }
  
  @Override 
  public UseCase<FeedDefaultSelectorUseCaseData, Integer> get() {  
    // The selector is fetched fresh on each call, so any sharing comes from how the selector's own
    // provider is bound.
    UseCase<FeedDefaultSelectorUseCaseData, Integer> provided = module.provideFeedDefaultSelector(feedDefaultSelectorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<UseCase<FeedDefaultSelectorUseCaseData, Integer>> create(PagedMatchesByTeamPresneterModule module, Provider<FeedDefaultSelector> feedDefaultSelectorProvider) {  
    return new PagedMatchesByTeamPresneterModule_ProvideFeedDefaultSelectorFactory(module, feedDefaultSelectorProvider);
  }
}
