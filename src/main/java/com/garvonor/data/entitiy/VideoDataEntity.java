/*
 * Video record mapped from JSON (video and player ids, thumbnail, breaking and pinned flags,
 * provider, duration, tags, file URL, categories), which can also be built from an ArticleEntity.
 * The article constructor copies only the id, video id, article URL, image URL, creation time,
 * locale and author. Title, player id, provider, tags, file URL and categories stay null, duration
 * stays 0, and the breaking and pinned flags stay false. Only the thumbnail, title and video id
 * have setters afterwards.
 */
package com.garvonor.data.entitiy;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoDataEntity {
    private String id;
    @SerializedName("video_id")
    private String videoId;
    @SerializedName("player_id")
    private String videoPlayerId;
    private String title;
    /**
     * The JSON key image_url fills the thumbnail, which the article constructor also fills from
     * the article's image URL.
     */
    @SerializedName("image_url")
    private String videoTumbnail;
    @SerializedName("is_breaking_news")
    private boolean isBreaking;
    private AuthorEntity author;
    @SerializedName("pinned")
    private boolean isPinned;

    @SerializedName("created_at")
    private String createdAt = null;
    @SerializedName("article_url")
    private String articleUrl;
    private String locale = null;
    @SerializedName("provider")
    private String provider;

    @SerializedName("duration")
    private int duration;

    @SerializedName("tags")
    private String tags;

    @SerializedName("file_url")
    private String fileUrl;

    @SerializedName("featured_categories")
    private ArrayList<String> featuredCategories;

    /**
     * The article must be non-null; seven of its getters fill the matching fields, and every other
     * field keeps its default.
     */
    public VideoDataEntity(ArticleEntity articleEntity) {
        id = articleEntity.getId();
        videoId = articleEntity.getVideoId();
        articleUrl = articleEntity.getArticleUrl();
        videoTumbnail = articleEntity.getImageUrl();
        createdAt = articleEntity.getCreatedAt();
        locale = articleEntity.getLocale();
        author = articleEntity.getAuthor();
    }

    public String getId() {
        return id;
    }

    public String getVideoTumbnail() {
        return videoTumbnail;
    }

    public void setVideoTumbnail(String videoTumbnail) {
        this.videoTumbnail = videoTumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoPlayerId() {
        return videoPlayerId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public boolean isBreaking() {
        return isBreaking;
    }

    /**
     * Returns the same videoId as getVideoId, so setVideoId changes both results.
     */
    public String getVideoKey() {
        return videoId;
    }

    public AuthorEntity getAuthor() {
        return author;
    }

    public String getLocale() {
        return locale;
    }

    public boolean isPinned() {
        return isPinned;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getVideoArticleUrl() {
        return articleUrl;
    }

    public String getProvider() {
        return provider;
    }

    public int getDuration() {
        return duration;
    }

    public String getTags() {
        return tags;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * Returns the stored list itself, or null when absent; unlike TeamEntity's languages, there is
     * no fallback list.
     */
    public ArrayList<String> getFeaturedCategories() {
        return featuredCategories;
    }

}
