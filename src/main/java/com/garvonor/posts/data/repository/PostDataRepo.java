/*
 * Loads a post from the network and falls back to the disk cache copy when the network Observable
 * errors.
 */
package com.garvonor.posts.data.repository;

import com.garvonor.posts.data.ArticleWithReactions;
import com.garvonor.posts.domain.repository.TasksRepo;

import javax.inject.Inject;

import rx.Observable;

public class PostDataRepo implements TasksRepo {
    private final NetworkDataStore networkDataStore;
    private final CacheDataStore cacheDataStore;

    @Inject
    public PostDataRepo(NetworkDataStore networkDataStore, CacheDataStore cacheDataStore) {
        this.networkDataStore = networkDataStore;
        this.cacheDataStore = cacheDataStore;
    }

    @Override
    public Observable<ArticleWithReactions> makePostsApiCall(String postId) {
        // cacheDataStore.post(postId) is called while the chain is built, so the cache is read
        // even when the network call later succeeds. Its result is only emitted if the network
        // side errors.
        return networkDataStore.post(postId).onErrorResumeNext(cacheDataStore.post(postId));
    }
}
