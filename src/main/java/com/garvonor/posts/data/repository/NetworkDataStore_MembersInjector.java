/*
 * Injects a NetworkDataStore by first running the SportsproDataStore injector for the inherited
 * fields, then setting its own diskCache from the provider.
 */
package com.garvonor.posts.data.repository;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkDataStore_MembersInjector implements MembersInjector<NetworkDataStore> {
  private final MembersInjector<SportsproDataStore> supertypeInjector;
  private final Provider<DiskCache> diskCacheProvider;

  public NetworkDataStore_MembersInjector(
      MembersInjector<SportsproDataStore> supertypeInjector,
      Provider<DiskCache> diskCacheProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert diskCacheProvider != null;
    this.diskCacheProvider = diskCacheProvider;
  }

  @Override
  public void injectMembers(NetworkDataStore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs the supertype injection before the subclass field, which follows superclass-first
    // initialization order.
    supertypeInjector.injectMembers(instance);
    instance.diskCache = diskCacheProvider.get();
  }

  public static MembersInjector<NetworkDataStore> create(
      MembersInjector<SportsproDataStore> supertypeInjector,
      Provider<DiskCache> diskCacheProvider) {
    return new NetworkDataStore_MembersInjector(supertypeInjector, diskCacheProvider);
  }
}
