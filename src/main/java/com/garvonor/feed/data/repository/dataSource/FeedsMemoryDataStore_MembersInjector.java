/*
 * Sets the single feedResponse field of a FeedsMemoryDataStore from its provider. The factory
 * calls it right after construction, and every method of the store relies on that field.
 */
package com.garvonor.feed.data.repository.dataSource;

import com.garvonor.feed.data.persistency.FeedResponse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedsMemoryDataStore_MembersInjector
    implements MembersInjector<FeedsMemoryDataStore> {
  private final Provider<FeedResponse> feedResponseProvider;

  public FeedsMemoryDataStore_MembersInjector(Provider<FeedResponse> feedResponseProvider) {
    assert feedResponseProvider != null;
    this.feedResponseProvider = feedResponseProvider;
  }

  @Override
  public void injectMembers(FeedsMemoryDataStore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether stores share one FeedResponse depends on the scope of this provider.
    instance.feedResponse = feedResponseProvider.get();
  }

  public static MembersInjector<FeedsMemoryDataStore> create(
      Provider<FeedResponse> feedResponseProvider) {
    return new FeedsMemoryDataStore_MembersInjector(feedResponseProvider);
  }
}
