/*
 * Exposes MatchesDatesProvider as a UseCase from a Calendar to a list of MatchesDateData. Each
 * get() fetches the concrete provider and passes it through the date module's
 * provideMatchesDatesProvider, which returns it unchanged. A null result raises a
 * NullPointerException.
 */
package com.garvonor.scores.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchesDateData;
import com.garvonor.scores.domain.MatchesDatesProvider;

import dagger.internal.Factory;

import java.util.Calendar;
import java.util.List;

import javax.inject.Provider;

public final class PagedMatchesByDatePresenterModule_ProvidemMtchesDatesProviderFactory implements Factory<UseCase<Calendar, List<MatchesDateData>>> {
  private final PagedMatchesByDatePresenterModule module;
  
  /**
   * Supplies the concrete dates provider that callers receive under the generic use case type.
   */
  private final Provider<MatchesDatesProvider> matchesDatesProvider;
  
  public PagedMatchesByDatePresenterModule_ProvidemMtchesDatesProviderFactory(PagedMatchesByDatePresenterModule module, Provider<MatchesDatesProvider> matchesDatesProvider) {  
    assert module != null;
    this.module = module;
    assert matchesDatesProvider != null;
    this.matchesDatesProvider = matchesDatesProvider;
  }
  
  @Override 
  public UseCase<Calendar, List<MatchesDateData>> get() {  
    // No conversion happens here, so the returned use case is the same object the provider gave.
    UseCase<Calendar, List<MatchesDateData>> provided = module.provideMatchesDatesProvider(matchesDatesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<UseCase<Calendar, List<MatchesDateData>>> create(PagedMatchesByDatePresenterModule module, Provider<MatchesDatesProvider> matchesDatesProvider) {  
    return new PagedMatchesByDatePresenterModule_ProvidemMtchesDatesProviderFactory(module, matchesDatesProvider);
  }
}
