/*
 * Creates FeedsMemoryDataStore instances. It calls the empty constructor, then runs the members
 * injector so the feedResponse field is set before the store is returned.
 */
package com.garvonor.feed.data.repository.dataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FeedsMemoryDataStore_Factory implements Factory<FeedsMemoryDataStore> {
  private final MembersInjector<FeedsMemoryDataStore> feedsMemoryDataStoreMembersInjector;

  public FeedsMemoryDataStore_Factory(
      MembersInjector<FeedsMemoryDataStore> feedsMemoryDataStoreMembersInjector) {
    assert feedsMemoryDataStoreMembersInjector != null;
    this.feedsMemoryDataStoreMembersInjector = feedsMemoryDataStoreMembersInjector;
  }

  @Override
  public FeedsMemoryDataStore get() {
    // The new store has no FeedResponse yet, so using it before the next line would throw a
    // NullPointerException.
    FeedsMemoryDataStore instance = new FeedsMemoryDataStore();
    feedsMemoryDataStoreMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedsMemoryDataStore> create(
      MembersInjector<FeedsMemoryDataStore> feedsMemoryDataStoreMembersInjector) {
    return new FeedsMemoryDataStore_Factory(feedsMemoryDataStoreMembersInjector);
  }
}
