/*
 * Holds a feed page's reactions and view items as two ArrayLists, filled by the constructor or the
 * setters and returned by the getters as the same references.
 */
package com.garvonor.feed.data.entity;

import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.ReactionEntity;

import java.util.ArrayList;
import java.util.List;

public class FeedDataWrapperEntity {

    ArrayList<ReactionEntity> reactions;
    ArrayList<FeedDataViewItem> feedDataViewItems;

    public FeedDataWrapperEntity() {
    }

    public FeedDataWrapperEntity(ArrayList<ReactionEntity>  reactions, ArrayList<FeedDataViewItem> feedDataViewItems) {
        this.reactions = reactions;
        this.feedDataViewItems = feedDataViewItems;
    }

    public void setReactions(List<ReactionEntity>  reactions) {
        // The cast needs an ArrayList at runtime; any other List implementation throws
        // ClassCastException here.
        this.reactions = (ArrayList<ReactionEntity> )reactions;
    }

    public void setFeedDataViewItems(ArrayList<FeedDataViewItem> feedDataViewItems) {
        this.feedDataViewItems = feedDataViewItems;
    }

    public ArrayList<ReactionEntity>  getReactions() {
        return reactions;
    }

    public ArrayList<FeedDataViewItem> getFeedDataViewItems() {
        return feedDataViewItems;
    }

}
