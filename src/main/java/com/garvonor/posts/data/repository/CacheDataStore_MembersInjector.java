/*
 * Fills CacheDataStore's package-visible diskCache and devLevel fields from providers after
 * construction.
 */
package com.garvonor.posts.data.repository;

import com.garvonor.data.cache.DiskCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CacheDataStore_MembersInjector implements MembersInjector<CacheDataStore> {
  private final Provider<DiskCache> diskCacheProvider;
  private final Provider<String> devLevelProvider;

  public CacheDataStore_MembersInjector(
      Provider<DiskCache> diskCacheProvider, Provider<String> devLevelProvider) {
    assert diskCacheProvider != null;
    this.diskCacheProvider = diskCacheProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
  }

  @Override
  public void injectMembers(CacheDataStore instance) {
    // A null instance fails fast with an explicit message instead of a bare NullPointerException
    // on the field writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on both providers, so how instances are shared depends on the
    // providers' scopes.
    instance.diskCache = diskCacheProvider.get();
    instance.devLevel = devLevelProvider.get();
  }

  public static MembersInjector<CacheDataStore> create(
      Provider<DiskCache> diskCacheProvider, Provider<String> devLevelProvider) {
    return new CacheDataStore_MembersInjector(diskCacheProvider, devLevelProvider);
  }
}
