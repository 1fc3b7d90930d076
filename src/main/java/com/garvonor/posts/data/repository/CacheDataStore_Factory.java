/*
 * Builds a CacheDataStore with its no-argument constructor, then fills the field-injected
 * diskCache and devLevel.
 */
package com.garvonor.posts.data.repository;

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
    CacheDataStore instance = new CacheDataStore();
    // Until injectMembers runs, diskCache and devLevel are null, so the instance must not be used
    // before this line.
    cacheDataStoreMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CacheDataStore> create(
      MembersInjector<CacheDataStore> cacheDataStoreMembersInjector) {
    return new CacheDataStore_Factory(cacheDataStoreMembersInjector);
  }
}
