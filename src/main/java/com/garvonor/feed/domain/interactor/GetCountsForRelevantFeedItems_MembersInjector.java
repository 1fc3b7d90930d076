/*
 * Fills the field-injected state of GetCountsForRelevantFeedItems. It first delegates to the
 * injector for the UseCase base type, then sets the data store from its provider.
 */
package com.garvonor.feed.domain.interactor;

import com.garvonor.data.repository.datasource.network.CvcSlaveDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.data.entity.FeedDataWrapperEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCountsForRelevantFeedItems_MembersInjector implements MembersInjector<GetCountsForRelevantFeedItems> {
  private final MembersInjector<UseCase<FeedDataWrapperEntity, FeedDataWrapperEntity>> baseMembersInjector;
  private final Provider<CvcSlaveDataStore> dataStoreProvider;

  public GetCountsForRelevantFeedItems_MembersInjector(
      MembersInjector<UseCase<FeedDataWrapperEntity, FeedDataWrapperEntity>> baseMembersInjector, Provider<CvcSlaveDataStore> dataStoreProvider) {  
    // Assertions guard these arguments only when enabled at runtime.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public void injectMembers(GetCountsForRelevantFeedItems instance) {  
    // An explicit exception gives a clear message instead of failing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base type's fields are injected first, so superclass state is in place before the
    // subclass field.
    baseMembersInjector.injectMembers(instance);
    // The provider is called on every injection; whether that yields a shared or a fresh store
    // depends on its binding.
    instance.dataStore= dataStoreProvider.get();
  }

  public static MembersInjector<GetCountsForRelevantFeedItems> create(
      MembersInjector<UseCase<FeedDataWrapperEntity, FeedDataWrapperEntity>> baseMembersInjector, Provider<CvcSlaveDataStore> dataStoreProvider) {  
    return new GetCountsForRelevantFeedItems_MembersInjector(baseMembersInjector, dataStoreProvider);
  }
}
