/*
 * Fills the two injected fields of CacheDataStore, diskCache and appConfig, from their providers.
 * get() is called on each provider at every injectMembers call.
 */
package com.garvonor.splash.data.repository.datasource;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CacheDataStore_MembersInjector
    implements MembersInjector<CacheDataStore> {
  private final Provider<DiskCache> diskCacheProvider;
  private final Provider<AppConfig> appConfigProvider;

  public CacheDataStore_MembersInjector(Provider<DiskCache> diskCacheProvider,
      Provider<AppConfig> appConfigProvider) {  
    // These null checks fire only when assertions are enabled at runtime; otherwise a null
    // provider fails later, inside injectMembers.
    assert diskCacheProvider != null;
    this.diskCacheProvider = diskCacheProvider;  
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(CacheDataStore instance) {
    // A null instance fails fast with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.diskCache = diskCacheProvider.get();
    instance.appConfig = appConfigProvider.get();
  }

  public static MembersInjector<CacheDataStore> create(Provider<DiskCache> diskCacheProvider,
      Provider<AppConfig> appConfigProvider) {
    return new CacheDataStore_MembersInjector(diskCacheProvider, appConfigProvider);
  }
}
