/*
 * Sets the fields of a SubscribeToMatchDataUpdates after construction. Base UseCase<Void,
 * MatchPageDataViewItem> members go first, through the delegated injector, then the match update
 * data store from its provider. A null target is rejected with NullPointerException before either
 * step.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeToMatchDataUpdates_MembersInjector implements MembersInjector<SubscribeToMatchDataUpdates> {
  private final MembersInjector<UseCase<Void, MatchPageDataViewItem>> useCaseMembersInjector;
  private final Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider;
  
  public SubscribeToMatchDataUpdates_MembersInjector(
      MembersInjector<UseCase<Void, MatchPageDataViewItem>> useCaseMembersInjector,
      Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider) {  
    // Both arguments must be non-null, which is enforced only when assertions are on.
    assert useCaseMembersInjector != null;
    this.useCaseMembersInjector = useCaseMembersInjector;
    assert matchUpdateDataStoreProvider != null;
    this.matchUpdateDataStoreProvider = matchUpdateDataStoreProvider;
  }

  @Override
  public void injectMembers(SubscribeToMatchDataUpdates instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    useCaseMembersInjector.injectMembers(instance);
    // The store is fetched at injection time; whether use cases share the same store is up to the
    // provider.
    instance.matchUpdateDataStore = matchUpdateDataStoreProvider.get();
  }

  public static MembersInjector<SubscribeToMatchDataUpdates> create(
      MembersInjector<UseCase<Void, MatchPageDataViewItem>> useCaseMembersInjector,
      Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider) {  
      return new SubscribeToMatchDataUpdates_MembersInjector(useCaseMembersInjector, matchUpdateDataStoreProvider);
  }
}
