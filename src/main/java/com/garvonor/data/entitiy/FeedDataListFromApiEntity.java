/*
 * Gson model of one API feed page: the feed items plus the reactions read from the answers key.
 * The feed starts as an empty list, can be replaced as a whole, or can have a batch inserted at a
 * position.
 */
package com.garvonor.data.entitiy;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FeedDataListFromApiEntity {

    private List<FeedItemFromApiEntity> feed;

    /**
     * The JSON key is answers, while the field and its accessors use the name reactions.
     */
    @SerializedName("answers") private List<ReactionEntity> reactions;

    /**
     * With this no-argument constructor, a response without a feed key still yields an empty list
     * rather than null.
     */
    public FeedDataListFromApiEntity() {
        feed = new ArrayList<>();
    }


    public List<FeedItemFromApiEntity> getFeedItemArrayList() {
        return feed;
    }

    /**
     * Stores the given list itself, so later inserts change the caller's list, which must be
     * mutable.
     */
    public void setFeedItemList(List<FeedItemFromApiEntity> feedItemList) {
        feed = feedItemList;
    }

    /**
     * Inserts the batch at the index and shifts later items: with 3 items, adding 2 at index 1
     * puts them at positions 1 and 2 and moves the old items to 3 and 4. The index must be between
     * 0 and the current size.
     */
    public void addItemsToFeedItemList(List<FeedItemFromApiEntity> feedItemArrayList, int index){
        this.feed.addAll(index, feedItemArrayList);

    }

    public List<ReactionEntity> getReactions() {
        return reactions;
    }

    public void setReactions(List<ReactionEntity> reactions) {
        this.reactions = reactions;
    }
}
