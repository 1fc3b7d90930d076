/*
 * Carries a list of video entities for one pager row in the feed. The row has no identity of its
 * own, so its title, date, id and image are empty strings and its feed URL is null.
 */
package com.garvonor.data.entitiy;

import java.util.List;

public class VideoGalleryDataItem extends FeedDataViewItem {

    /**
     * Kept as the reference passed in.
     */
    private final List<VideoDataEntity> videoGallery;

    public VideoGalleryDataItem(List<VideoDataEntity> videoGallery) {
        this.videoGallery = videoGallery;
    }

    public List<VideoDataEntity> getVideoGallery() {
        return videoGallery;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getCreatedAt() {
        return "";
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public String getFeedItemUrl() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public ViewType getType() {
        return ViewType.VIDEOS_PAGER_ITEM_VIEW;
    }

}
