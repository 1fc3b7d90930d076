/*
 * Per-fragment holder of the feed list received from the API. The first addItemsToArrayList call
 * creates the list entity with the given items and reactions. Every later call inserts items at
 * the top or bottom of that existing list and ignores the reactions argument.
 */
package com.garvonor.feed.data.persistency;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.data.entitiy.FeedDataListFromApiEntity;
import com.garvonor.data.entitiy.FeedItemFromApiEntity;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.feed.domain.FeedItemsAddingPosition;

import java.util.List;

import javax.inject.Inject;

@PerFragment
public class FeedResponse {

    private FeedDataListFromApiEntity feedDataListFromApiEntity;

    @Inject
    public FeedResponse() {
    }

    public void addItemsToArrayList(List<FeedItemFromApiEntity> feedItemList, FeedItemsAddingPosition addingPosition, List<ReactionEntity> reactions) {
        if (feedDataListFromApiEntity == null) {
            // Passing null to setFeedDataListFromApiEntity makes the next add start a fresh entity
            // here.
            setFeedDataListFromApiEntity(new FeedDataListFromApiEntity());
            feedDataListFromApiEntity.setFeedItemList(feedItemList);
            feedDataListFromApiEntity.setReactions(reactions);
        } else {
            addItemsAtPosition(feedItemList, addingPosition);
        }
    }

    private void addItemsAtPosition(List<FeedItemFromApiEntity> feedItemList, FeedItemsAddingPosition addingPosition) {
        // TOP inserts at index 0; any other position, including null, appends after the current
        // last item.
        if (addingPosition == FeedItemsAddingPosition.TOP)
            feedDataListFromApiEntity.addItemsToFeedItemList(feedItemList, 0);
        else
            feedDataListFromApiEntity.addItemsToFeedItemList(feedItemList, feedDataListFromApiEntity.getFeedItemArrayList().size());
    }

    public void setFeedDataListFromApiEntity(FeedDataListFromApiEntity feedDataListFromApiEntity) {
        this.feedDataListFromApiEntity = feedDataListFromApiEntity;
    }

    public FeedDataListFromApiEntity getFeedDataListFromApiEntity() {
        return feedDataListFromApiEntity;
    }
}
