/*
 * Reads a previously stored post from the disk cache and parses it with Gson. Every failure to
 * produce a value ends in a NotInCacheException error.
 */
package com.garvonor.posts.data.repository;

import com.garvonor.baseviews.exception.NotInCacheException;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.posts.data.ArticleWithReactions;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class CacheDataStore implements PostDataStore {
    @Inject
    DiskCache diskCache;
    @Inject
    @Named("devLevel")
    String devLevel;
    private final Gson gson;

    @Inject
    public CacheDataStore() {
        this.gson = new Gson();
    }

    @Override
    public Observable<ArticleWithReactions> post(String postId) {
        // Uses the same devLevel + API_POST + postId layout as the key NetworkDataStore writes
        // under.
        String getPostKey = CacheKeys.getPostsKey(devLevel, NetworkDataStore.API_POST, postId);
        if (diskCache.contains(getPostKey)) {
            try {

                String jsonData = diskCache.readInputStreamAsString(getPostKey);
                // Observable.just is given an already-read value, so the disk read and parse
                // happen when post() is called, not when the Observable is subscribed.
                return Observable.just(gson.fromJson(jsonData, ArticleWithReactions.class));

            } catch (IOException e) {
                // Fall through to the not-in-cache error.
            }
        }
        return Observable.error(new NotInCacheException());
    }
}
