/*
 * Adapts one VideoDataEntity into a single-video feed row that can carry reactions. Every content
 * accessor reads straight from the wrapped entity, while the page, ad, image and template queries
 * return fixed answers. Values are read on each call rather than copied, so later changes to the
 * entity show through.
 */
package com.garvonor.data.entitiy;

import com.garvonor.baseviews.interfaces.ReactableItem;
import com.garvonor.data.persistensy.Prefs;

import java.util.ArrayList;

public class VideoDataItem extends PostContentItem implements ReactableItem {

    /**
     * Set once in the constructor and read by every delegating getter, so it must be non-null.
     */
    private final VideoDataEntity videoData;

    public VideoDataItem(VideoDataEntity videoData) {
        this.videoData = videoData;
    }

    public VideoDataEntity getVideoData() {
        return videoData;
    }

    @Override
    public FeedDataViewItem.ViewType getType() {
        return FeedDataViewItem.ViewType.VIDEO_SINGLE_ITEM_VIEW;
    }

    @Override
    public String getImageUrl() {
        return videoData.getVideoTumbnail();
    }

    @Override
    public String getTitle() {
        return videoData.getTitle();
    }

    @Override
    public String getCreatedAt() {
        return videoData.getCreatedAt();
    }

    @Override
    public String getId() {
        return videoData.getId();
    }

    /**
     * Returns the same article URL as getUrl.
     */
    @Override
    public String getFeedItemUrl() {
        return videoData.getVideoArticleUrl();
    }

    @Override
    public String getUrl() {
        return videoData.getVideoArticleUrl();
    }

    /**
     * Ignores the post itself and takes the locale from the device language stored in prefs.
     */
    @Override
    public String getPostLocale(Prefs prefs) {
        return prefs.getDeviceLanguage();
    }

    @Override
    public boolean isNativePostPage() {
        return false;
    }

    @Override
    public boolean isNativePunditPostPage() {
        return false;
    }

    public AuthorEntity getAuthor() {
        return videoData.getAuthor();
    }

    /**
     * This getter and the other author getters dereference the entity's author directly, so they
     * need the entity to hold a non-null author.
     */
    @Override
    public String getAuthorName() {
        return videoData.getAuthor().getName();
    }

    @Override
    public String getAuthorId() {
        return videoData.getAuthor().getId();
    }

    /**
     * Video items have no template, so callers receive null.
     */
    @Override
    public String getTemplate() {
        return null;
    }

    @Override
    public String getAuthorTeamId() {
        return videoData.getAuthor().getTeam();
    }

    @Override
    public String getAuthorLeagueId() {
        return videoData.getAuthor().getLeague();
    }

    @Override
    public boolean shouldDisableAds() {
        return false;
    }

    @Override
    public ArrayList<String> getFeaturedCategories() {
        return videoData.getFeaturedCategories();
    }

    /**
     * Reports false even though getImageUrl returns the video thumbnail.
     */
    @Override
    public boolean isWithImage() {
        return false;
    }

    public int getDuration() {
        return videoData.getDuration();
    }

    public String getTags() {
        return videoData.getTags();
    }

    public String getFileUrl() {
        return videoData.getFileUrl();
    }

    public String getVideoPlayerId() {
       return videoData.getVideoPlayerId();
    }
}
