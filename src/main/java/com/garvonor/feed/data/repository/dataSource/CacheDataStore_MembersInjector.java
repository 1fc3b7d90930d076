/*
 * Assigns the five field dependencies of a CacheDataStore: feedId, feedType, the app config, the
 * disk cache and Gson. CacheDataStore_Factory calls injectMembers right after construction. The
 * feedId and feedType providers have the same type, so their position in the constructor and in
 * create is the only thing keeping them apart. Until this injection runs, feed() cannot build a
 * key or read the cache.
 */
package com.garvonor.feed.data.repository.dataSource;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CacheDataStore_MembersInjector implements MembersInjector<CacheDataStore> {
  private final Provider<String> feedIdProvider;

  private final Provider<String> feedTypeProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<DiskCache> diskCacheProvider;

  private final Provider<Gson> gsonProvider;

  public CacheDataStore_MembersInjector(
      Provider<String> feedIdProvider,
      Provider<String> feedTypeProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<DiskCache> diskCacheProvider,
      Provider<Gson> gsonProvider) {
    // The asserts only check for null when assertions are enabled; otherwise a null provider
    // surfaces later as a NullPointerException.
    assert feedIdProvider != null;
    this.feedIdProvider = feedIdProvider;
    assert feedTypeProvider != null;
    this.feedTypeProvider = feedTypeProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert diskCacheProvider != null;
    this.diskCacheProvider = diskCacheProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(CacheDataStore instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // feedId and feedType go into the cache key, so crossing these two providers would make cache
    // lookups miss.
    instance.feedId = feedIdProvider.get();
    instance.feedType = feedTypeProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.diskCache = diskCacheProvider.get();
    instance.gson = gsonProvider.get();
  }

  public static MembersInjector<CacheDataStore> create(
      Provider<String> feedIdProvider,
      Provider<String> feedTypeProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<DiskCache> diskCacheProvider,
      Provider<Gson> gsonProvider) {
    return new CacheDataStore_MembersInjector(
        feedIdProvider, feedTypeProvider, appConfigProvider, diskCacheProvider, gsonProvider);
  }
}
