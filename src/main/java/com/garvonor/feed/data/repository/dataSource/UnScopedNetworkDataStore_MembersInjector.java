/*
 * Injects the fields of an UnScopedNetworkDataStore: first everything SportsproDataStore declares,
 * through the supertype injector, then this class's own feedId, feedType and disk cache. Both
 * factories, for this type and for NetworkDataStore, call it right after construction. feedId and
 * feedType share the Provider<String> type, so only their argument position keeps them apart.
 */
package com.garvonor.feed.data.repository.dataSource;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnScopedNetworkDataStore_MembersInjector
    implements MembersInjector<UnScopedNetworkDataStore> {
  private final MembersInjector<SportsproDataStore> supertypeInjector;

  private final Provider<String> feedIdProvider;

  private final Provider<String> feedTypeProvider;

  private final Provider<DiskCache> diskCacheProvider;

  public UnScopedNetworkDataStore_MembersInjector(
      MembersInjector<SportsproDataStore> supertypeInjector,
      Provider<String> feedIdProvider,
      Provider<String> feedTypeProvider,
      Provider<DiskCache> diskCacheProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert feedIdProvider != null;
    this.feedIdProvider = feedIdProvider;
    assert feedTypeProvider != null;
    this.feedTypeProvider = feedTypeProvider;
    assert diskCacheProvider != null;
    this.diskCacheProvider = diskCacheProvider;
  }

  @Override
  public void injectMembers(UnScopedNetworkDataStore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled first, then the subclass fields, matching the order of Java
    // field initialisation from parent to child.
    supertypeInjector.injectMembers(instance);
    instance.feedId = feedIdProvider.get();
    instance.feedType = feedTypeProvider.get();
    instance.diskCache = diskCacheProvider.get();
  }

  public static MembersInjector<UnScopedNetworkDataStore> create(
      MembersInjector<SportsproDataStore> supertypeInjector,
      Provider<String> feedIdProvider,
      Provider<String> feedTypeProvider,
      Provider<DiskCache> diskCacheProvider) {
    return new UnScopedNetworkDataStore_MembersInjector(
        supertypeInjector, feedIdProvider, feedTypeProvider, diskCacheProvider);
  }
}
