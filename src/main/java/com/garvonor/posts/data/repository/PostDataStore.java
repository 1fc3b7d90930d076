/*
 * Common contract for loading one post by id as an Observable.
 */
package com.garvonor.posts.data.repository;

import com.garvonor.posts.data.ArticleWithReactions;

import rx.Observable;

public interface PostDataStore {
    Observable<ArticleWithReactions> post(String postId);
}
