/*
 * Builds the @Named("itemRemoved") use case by resolving the removal behavior string and both
 * removal implementations, then letting provideItemRemoved choose one. Unlike the view-created
 * factory, it takes plain providers, so both ItemRemovedDeepRemove and
 * ItemRemovedKeepAtLeastOneLeague are obtained on every get() even though only one is returned.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.interactor.ItemRemovedDeepRemove;
import com.garvonor.feeditemsselection.domain.interactor.ItemRemovedKeepAtLeastOneLeague;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSelectionFragmentModule_ProvideItemRemovedFactory implements Factory<UseCase> {
  private final FeedSelectionFragmentModule module;
  private final Provider<String> removalBehaviorProvider;
  private final Provider<ItemRemovedDeepRemove> deepRemoveProvider;
  private final Provider<ItemRemovedKeepAtLeastOneLeague> keepAtLeastOneLeagueProvider;

  public FeedSelectionFragmentModule_ProvideItemRemovedFactory(FeedSelectionFragmentModule module,
      Provider<String> removalBehaviorProvider, Provider<ItemRemovedDeepRemove> deepRemoveProvider,
      Provider<ItemRemovedKeepAtLeastOneLeague> keepAtLeastOneLeagueProvider) {  
    assert module != null;
    this.module = module;  
    assert removalBehaviorProvider != null;
    this.removalBehaviorProvider = removalBehaviorProvider;  
    assert deepRemoveProvider != null;
    this.deepRemoveProvider = deepRemoveProvider;  
    assert keepAtLeastOneLeagueProvider != null;
    this.keepAtLeastOneLeagueProvider = keepAtLeastOneLeagueProvider;
  }

  @Override
  
  public UseCase get() {    
    // For example, "FEEDS_SELECTION_DEEP_REMOVE_LEAGUE_TEAMS" returns the deep-remove instance,
    // while "FEEDS_SELECTION_KEEP_AT_LEAST_ONE_LEAGUE_AND_ONE_TEAM" returns the
    // keep-at-least-one-league instance.
    UseCase result = module.provideItemRemoved(removalBehaviorProvider.get(), deepRemoveProvider.get(), keepAtLeastOneLeagueProvider.get());    
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<UseCase> create(FeedSelectionFragmentModule module,
      Provider<String> removalBehaviorProvider, Provider<ItemRemovedDeepRemove> deepRemoveProvider,
      Provider<ItemRemovedKeepAtLeastOneLeague> keepAtLeastOneLeagueProvider) {    
    return new FeedSelectionFragmentModule_ProvideItemRemovedFactory(module, removalBehaviorProvider, deepRemoveProvider, keepAtLeastOneLeagueProvider);  
  }
}
