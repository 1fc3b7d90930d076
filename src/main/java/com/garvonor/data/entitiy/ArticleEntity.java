/*
 * Gson model of an article from the API. Fields without @SerializedName map to JSON keys of the
 * same name. Setters exist only for the values that ArticleDataItem fills when it builds an entity
 * by hand. The template constants are compared against articleTemplate, which is read from the
 * article_type key.
 */
package com.garvonor.data.entitiy;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ArticleEntity {
    public static final String READER = "Reader";
    /**
     * ArticleDataItem compares the template against this value, and articles with it are never
     * treated as native pages.
     */
    public static final String SLIDE_SHOW = "Slideshow";

    private String id;

    private String title;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("article_url")
    private String articleUrl;

    /**
     * Parsed as a number; when the key is missing it stays 0.
     */
    @SerializedName("created_at")
    private long createdAt;

    /**
     * No annotation, so it binds to a JSON key spelled exactly viewsCount, as commentsCount,
     * locale and team do too.
     */
    private String viewsCount;

    @SerializedName("cheers_count")
    private String cheersCount;

    private String commentsCount;

    private String locale;

    @SerializedName("article_type")
    private String articleTemplate;

    private AuthorEntity author;

    private String team;

    @SerializedName("hybrid_url")
    private String hybridUrl;

    @SerializedName("direct_link_url")
    private String directLinkUrl;

    /**
     * A primitive, so a missing no_ads key leaves ads enabled.
     */
    @SerializedName("no_ads")
    private boolean shouldDisableAds;

    @SerializedName("video_source")
    private String videoSource;

    @SerializedName("video_id")
    private String videoId;

    @SerializedName("featured_time")
    private String featuredTime;

    @SerializedName("author_is_pro")
    private String type;

    @SerializedName("is_breaking_news")
    private boolean isBreaking;

    @SerializedName("featured_categories")
    private ArrayList<String> featuredCategories;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    /**
     * Always returns text, never null: for example 1500000000 becomes "1500000000", and a missing
     * value becomes "0".
     */
    public String getCreatedAt() {
        return Long.toString(createdAt);
    }

    public String getViewsCount() {
        return viewsCount;
    }

    public String getCheersCount() {
        return cheersCount;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    /**
     * Replaces the parsed count and keeps the same string form as the JSON value.
     */
    public void setCheerCount(String count) {
        this.cheersCount = count;
    }
    public AuthorEntity getAuthor() {
        return author;
    }

    public String getTeam() {
        return team;
    }

    public void setImageURL(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setURL(String sourceURL) {
        this.articleUrl = sourceURL;
    }

    public void setPostId(String postId) {
        this.id = postId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDirectLinkUrl() {
        return directLinkUrl;
    }

    public void setDirectLinkUrl(String directLinkUrl) {
        this.directLinkUrl = directLinkUrl;
    }

    public String getLocale() {
        return locale;
    }

    public String getArticleTemplate() {
        return articleTemplate;
    }

    public String getHybridUrl() {
        return hybridUrl;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public String getVideoId() {
        return videoId;
    }

    public ArrayList<String> getFeaturedCategories()
    {
        return featuredCategories;
    }
    public boolean shouldDisableAds()
    {
        return shouldDisableAds;
    }
}
