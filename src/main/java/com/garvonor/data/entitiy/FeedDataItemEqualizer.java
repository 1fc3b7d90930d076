/*
 * Minimal feed view item that holds the title, id and view type given at construction. Created-at,
 * URL and image are always null.
 */
package com.garvonor.data.entitiy;

public class FeedDataItemEqualizer extends FeedDataViewItem {

    private String title;
    private String id;
    private ViewType type;

    /**
     * The view type is stored as given, so the same class can stand in for any row type.
     */
    public FeedDataItemEqualizer(String title, String id, ViewType vieWType) {
        this.title = title;
        this.id = id;
        this.type = vieWType;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getCreatedAt() {
        return null;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getFeedItemUrl() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public ViewType getType() {
        return type;
    }
}
