/*
 * Builds CacheDataStore instances for Dagger: get() calls the empty constructor and then runs the
 * members injector, so each returned instance already has diskCache and appConfig set.
 */
package com.garvonor.splash.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CacheDataStore_Factory implements Factory<CacheDataStore> {
  private final MembersInjector<CacheDataStore> membersInjector;

  public CacheDataStore_Factory(MembersInjector<CacheDataStore> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CacheDataStore get() {
    CacheDataStore instance = new CacheDataStore();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CacheDataStore> create(MembersInjector<CacheDataStore> membersInjector) {
    return new CacheDataStore_Factory(membersInjector);
  }
}
