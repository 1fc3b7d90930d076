/*
 * Delegates every operation to one injected FeedResponse, which holds the current list of feed
 * items. The store is annotated with the per-fragment scope, so objects injected within that scope
 * share one store and therefore one FeedResponse. feedResponse is null until member injection
 * runs.
 */
package com.garvonor.feed.data.repository.dataSource;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.data.entitiy.FeedDataListFromApiEntity;
import com.garvonor.data.entitiy.FeedItemFromApiEntity;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.feed.data.persistency.FeedResponse;
import com.garvonor.feed.domain.FeedItemsAddingPosition;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Feed data store based on in-memory operations.
 */
@PerFragment
public class FeedsMemoryDataStore {

    @Inject
    FeedResponse feedResponse;

    @Inject
    public FeedsMemoryDataStore() {
    }

    /**
     * Observable.just captures the list held at call time, so a later set() does not change an
     * observable already returned.
     */
    public Observable<FeedDataListFromApiEntity> get() {
        return Observable.just(feedResponse.getFeedDataListFromApiEntity());
    }

    public void set(FeedDataListFromApiEntity feedDataListFromApiEntity) {
        feedResponse.setFeedDataListFromApiEntity(feedDataListFromApiEntity);
    }

    /**
     * Ordering, deduplication and the handling of reactions all belong to FeedResponse; this
     * method only forwards the three arguments.
     */
    public void addItemsToArrayList(List<FeedItemFromApiEntity> feedItems, FeedItemsAddingPosition position, List<ReactionEntity> allReaction) {
        feedResponse.addItemsToArrayList(feedItems, position, allReaction);
    }
}
