/*
 * Holds a feed id, its data type and a news tag as one value. Only the tag can be replaced after
 * construction; the id and type are fixed when the object is created.
 */
package com.garvonor;

import com.garvonor.domain.common.FeedDataEnum;

public class FeedItemUpdateTagsEntity {

    private UANewsTag tag;
    private FeedDataEnum type;
    private String feedId;

    public void setTag(UANewsTag tag) {
        this.tag = tag;
    }

    public FeedItemUpdateTagsEntity(String feedId, FeedDataEnum type, UANewsTag tag) {
        this.feedId = feedId;
        this.tag = tag;
        this.type = type;
    }

    public UANewsTag getTag() {
        return tag;
    }

    public FeedDataEnum getType() {
        return type;
    }

    public String getFeedId() {
        return feedId;
    }

}
