/*
 * Declares one call that fetches a post by id and returns a raw, untyped Observable.
 */
package com.garvonor.posts.domain.repository;

import rx.Observable;

public interface TasksRepo {

    Observable makePostsApiCall(String id);

}
