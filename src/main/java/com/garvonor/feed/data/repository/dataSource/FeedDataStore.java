package com.garvonor.feed.data.repository.dataSource;

import com.garvonor.data.entitiy.FeedDataListFromApiEntity;

import rx.Observable;

/**
 * Interface that represents a Data Store from where we retrieve data.
 */
public interface FeedDataStore {

    /**
     * lastTweetTime may be null. The network implementation then sends the request without that
     * parameter.
     */
    Observable<FeedDataListFromApiEntity> feed(int page, Integer lastTweetTime);
}
