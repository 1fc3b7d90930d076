/*
 * Builds CacheDataStore instances. It calls the empty constructor first, then runs the members
 * injector, which sets every dependency the store needs.
 */
package com.garvonor.feed.data.repository.dataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CacheDataStore_Factory implements Factory<CacheDataStore> {
  private final MembersInjector<CacheDataStore> cacheDataStoreMembersInjector;

  public CacheDataStore_Factory(MembersInjector<CacheDataStore> cacheDataStoreMembersInjector) {
    assert cacheDataStoreMembersInjector != null;
    this.cacheDataStoreMembersInjector = cacheDataStoreMembersInjector;
  }

  @Override
  public CacheDataStore get() {
    // The constructor sets nothing, so all fields stay null until injectMembers on the next line
    // runs.
    CacheDataStore instance = new CacheDataStore();
    cacheDataStoreMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CacheDataStore> create(
      MembersInjector<CacheDataStore> cacheDataStoreMembersInjector) {
    return new CacheDataStore_Factory(cacheDataStoreMembersInjector);
  }
}
