/*
 * Fills the seven injectable fields of an already constructed FeedDataRepo from the providers
 * handed to the constructor. create only wraps those providers. Each later call to injectMembers
 * pulls one value from every provider and assigns it straight into the matching field. Two of the
 * providers share the type Provider<String>, so their position alone decides which string becomes
 * feedId and which becomes feedType; swapping the arguments would swap the two values without any
 * error.
 */
package com.garvonor.feed.data.repository;

import android.content.Context;

import com.garvonor.data.repository.interfaces.MatchesByTeamStore;
import com.garvonor.feed.data.repository.dataSource.CacheDataStore;
import com.garvonor.feed.data.repository.dataSource.FeedsMemoryDataStore;
import com.garvonor.feed.data.repository.dataSource.NetworkDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedDataRepo_MembersInjector implements MembersInjector<FeedDataRepo> {
  private final Provider<NetworkDataStore> networkDataStoreProvider;

  private final Provider<CacheDataStore> cacheDataStoreProvider;

  private final Provider<FeedsMemoryDataStore> feedsMemoryDataStoreProvider;

  private final Provider<MatchesByTeamStore> matchesByTeamStoreProvider;

  private final Provider<String> feedIdProvider;

  private final Provider<String> feedTypeProvider;

  private final Provider<Context> contextProvider;

  public FeedDataRepo_MembersInjector(
      Provider<NetworkDataStore> networkDataStoreProvider,
      Provider<CacheDataStore> cacheDataStoreProvider,
      Provider<FeedsMemoryDataStore> feedsMemoryDataStoreProvider,
      Provider<MatchesByTeamStore> matchesByTeamStoreProvider,
      Provider<String> feedIdProvider,
      Provider<String> feedTypeProvider,
      Provider<Context> contextProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException inside injectMembers.
    assert networkDataStoreProvider != null;
    this.networkDataStoreProvider = networkDataStoreProvider;
    assert cacheDataStoreProvider != null;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    assert feedsMemoryDataStoreProvider != null;
    this.feedsMemoryDataStoreProvider = feedsMemoryDataStoreProvider;
    assert matchesByTeamStoreProvider != null;
    this.matchesByTeamStoreProvider = matchesByTeamStoreProvider;
    assert feedIdProvider != null;
    this.feedIdProvider = feedIdProvider;
    assert feedTypeProvider != null;
    this.feedTypeProvider = feedTypeProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(FeedDataRepo instance) {
    // Fails fast with a clear message instead of an anonymous NullPointerException on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether two repos share a data store depends on
    // how that provider is scoped, not on this class.
    instance.networkDataStore = networkDataStoreProvider.get();
    instance.cacheDataStore = cacheDataStoreProvider.get();
    instance.memoryDataStore = feedsMemoryDataStoreProvider.get();
    instance.matchesByTeamStore = matchesByTeamStoreProvider.get();
    // The feedId and feedType providers must match the constructor order, feedId first, or the
    // repo queries the wrong feed.
    instance.feedId = feedIdProvider.get();
    instance.feedType = feedTypeProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Static entry point that takes the same seven providers in the same order as the constructor.
   */
  public static MembersInjector<FeedDataRepo> create(
      Provider<NetworkDataStore> networkDataStoreProvider,
      Provider<CacheDataStore> cacheDataStoreProvider,
      Provider<FeedsMemoryDataStore> feedsMemoryDataStoreProvider,
      Provider<MatchesByTeamStore> matchesByTeamStoreProvider,
      Provider<String> feedIdProvider,
      Provider<String> feedTypeProvider,
      Provider<Context> contextProvider) {
    return new FeedDataRepo_MembersInjector(
        networkDataStoreProvider,
        cacheDataStoreProvider,
        feedsMemoryDataStoreProvider,
        matchesByTeamStoreProvider,
        feedIdProvider,
        feedTypeProvider,
        contextProvider);
  }
}
