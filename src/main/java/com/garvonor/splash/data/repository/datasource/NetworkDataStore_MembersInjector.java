/*
 * Completes injection of a NetworkDataStore. It first delegates to the SportsproDataStore injector
 * for the inherited fields, then sets diskCache from its provider.
 */
package com.garvonor.splash.data.repository.datasource;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkDataStore_MembersInjector
    implements MembersInjector<NetworkDataStore> {
  private final MembersInjector<SportsproDataStore> supertypeInjector;
  private final Provider<DiskCache> diskCacheProvider;

  public NetworkDataStore_MembersInjector(
      MembersInjector<SportsproDataStore> supertypeInjector,
      Provider<DiskCache> diskCacheProvider) {  
    // These checks run only with assertions enabled; otherwise a null provider shows up later as a
    // NullPointerException in injectMembers.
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
    // Supertype fields are set before the subclass field, the same order a constructor chain would
    // use.
    supertypeInjector.injectMembers(instance);
    instance.diskCache = diskCacheProvider.get();
  }

  /**
   * Static helper matching the constructor's argument order.
   */
  public static MembersInjector<NetworkDataStore> create(
      MembersInjector<SportsproDataStore> supertypeInjector,
      Provider<DiskCache> diskCacheProvider) {
    return new NetworkDataStore_MembersInjector(supertypeInjector, diskCacheProvider);
  }
}
