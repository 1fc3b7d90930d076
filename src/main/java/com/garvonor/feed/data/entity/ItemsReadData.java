/*
 * Immutable pair of an item id and a long time-on-item value, exposed through getId and
 * getTimeOnItem.
 */
package com.garvonor.feed.data.entity;

public class ItemsReadData {

    private String itemId;
    private long timeOnItem;

    public ItemsReadData(String itemId, long timeOnItem) {
        this.itemId = itemId;
        this.timeOnItem = timeOnItem;
    }

    public String getId() {
        return itemId;
    }

    public long getTimeOnItem() {
        return timeOnItem;
    }
}
