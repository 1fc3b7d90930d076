/*
 * Completes a SubscribeToMatchNotificationsChanges: the delegated injector fills the UseCase<Void,
 * Void> base members, then the match update data store is set from the provider. Base members come
 * first, so a failure in the base step leaves the data store unset.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.domain.interactor.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeToMatchNotificationsChanges_MembersInjector implements MembersInjector<SubscribeToMatchNotificationsChanges> {
  private final MembersInjector<UseCase<Void, Void>> useCaseMembersInjector;
  private final Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider;
  
  public SubscribeToMatchNotificationsChanges_MembersInjector(
      MembersInjector<UseCase<Void, Void>> useCaseMembersInjector,
      Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider) {  
    // Both arguments must be non-null, which is checked only when assertions are enabled.
    assert useCaseMembersInjector != null;
    this.useCaseMembersInjector = useCaseMembersInjector;
    assert matchUpdateDataStoreProvider != null;
    this.matchUpdateDataStoreProvider = matchUpdateDataStoreProvider;
  }

  @Override
  public void injectMembers(SubscribeToMatchNotificationsChanges instance) {
    // Null targets are rejected up front, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    useCaseMembersInjector.injectMembers(instance);
    instance.matchUpdateDataStore = matchUpdateDataStoreProvider.get();
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static MembersInjector<SubscribeToMatchNotificationsChanges> create(
      MembersInjector<UseCase<Void, Void>> useCaseMembersInjector,
      Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider) {  
      return new SubscribeToMatchNotificationsChanges_MembersInjector(useCaseMembersInjector, matchUpdateDataStoreProvider);
  }
}
