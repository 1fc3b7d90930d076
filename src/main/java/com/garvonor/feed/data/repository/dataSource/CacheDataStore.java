/*
 * Reads one feed page back from the disk cache and parses it with Gson. It builds its key from the
 * dev level, the feed path template, the locale, the feed type, the feed id and the page. These
 * are the same parts UnScopedNetworkDataStore uses when it caches page 1. setFeedLocale must be
 * called before feed(). Otherwise the locale is null and the word "null" becomes part of the key.
 */
package com.garvonor.feed.data.repository.dataSource;

import com.garvonor.baseviews.exception.NotInCacheException;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataListFromApiEntity;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class CacheDataStore implements FeedDataStore {


    private String feedLocale;

    @Inject
    DiskCache diskCache;
    @Inject
    Gson gson;

    @Inject
    AppConfig appConfig;

    @Inject
    @Named("feedId")
    String feedId;
    @Inject
    @Named("feedType")
    String feedType;


    @Inject
    public CacheDataStore() {
    }


    @Override
    public Observable<FeedDataListFromApiEntity> feed(int page, Integer lastTweetTime) {
        // lastTweetTime plays no part in the key, so it is ignored here.
        String key = CacheKeys.getFeedKey(appConfig.getDevLevel(), UnScopedNetworkDataStore.API_FEED, feedLocale, feedType, feedId, page);
        if (diskCache.contains(key)) {
            try {
                String entityString = diskCache.readInputStreamAsString(key);
                FeedDataListFromApiEntity feedDataListFromApiEntity = gson.fromJson(entityString, FeedDataListFromApiEntity.class);
                return Observable.just(feedDataListFromApiEntity);
            } catch (IOException ignored) {
                // unreadable cache entry is treated as a cache miss
            }
        }
        // Reached both when the key is absent and when reading it threw, so callers see a
        // NotInCacheException in either case.
        return Observable.error(new NotInCacheException());
    }


    public void setFeedLocale(String feedLocale) {
        this.feedLocale = feedLocale;
    }
}
