/*
 * A flat record of what a video page needs, built either from a feed VideoDataItem or from a
 * recommendation row. Each field is set once in a constructor, and there are no setters.
 */
package com.garvonor.videoProvider.JW.data.entity;

import com.garvonor.data.entitiy.VideoDataItem;

import java.util.ArrayList;

public class VideoPageDataItem {

    private String videoUrl;
    private String videoImage;
    private String videoId;
    private String videoTag;
    private String videoTitle;
    private int videoDuration;
    private String videoArticleUrl;
    private ArrayList<String> featuredCategories;


    /**
     * Feed path: the id is read through getVideoData(), which must therefore be non-null, and the
     * article URL is the feed item URL.
     */
    public VideoPageDataItem(VideoDataItem videoDataItem) {
        this.videoUrl = videoDataItem.getFileUrl();
        this.videoImage = videoDataItem.getImageUrl();
        this.videoId = videoDataItem.getVideoData().getVideoId();
        this.videoTag = videoDataItem.getTags();
        this.videoTitle = videoDataItem.getTitle();
        this.videoDuration = videoDataItem.getDuration();
        this.videoArticleUrl = videoDataItem.getFeedItemUrl();
        this.featuredCategories = videoDataItem.getFeaturedCategories();
    }

    /**
     * Recommendation path: the caller supplies the article URL, and the video URL comes from the
     * entity's first source, so a recommendation without sources throws here.
     */
    public VideoPageDataItem(VideoListRecommendationsDataItem rec, String videoArticleUrl) {
        this.videoUrl = rec.getVideoUrl();
        this.videoImage = rec.getImageUrl();
        this.videoId = rec.getVideoId();
        this.videoTag = rec.getTags();
        this.videoTitle = rec.getTitle();
        this.videoDuration = rec.getDuration();
        this.videoArticleUrl = videoArticleUrl;
        // Recommendations carry no categories, so getFeaturedCategories() returns null for items
        // built this way and callers must check for it.
        this.featuredCategories = null;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public String getVideoArticleUrl() {
        return videoArticleUrl;
    }

    public ArrayList<String> getFeaturedCategories() {
        return featuredCategories;
    }
}
