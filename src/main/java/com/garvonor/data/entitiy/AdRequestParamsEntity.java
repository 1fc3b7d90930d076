/*
 * Carries the parameters of an ad request: format, channel, page and feed data, post id, page
 * source, featured categories and asset data. The three constructors chain into the full one,
 * filling the omitted trailing values with defaults, and the getters read the fields back. No
 * setters exist, so every value is fixed at construction. Only getFeedId substitutes a value, so
 * callers never get a null feed id through it.
 */
package com.garvonor.data.entitiy;

import java.util.ArrayList;

@SuppressWarnings("UnusedDeclaration")
public class AdRequestParamsEntity {
    private String format;
    private String channel;
    private String pageType;
    private String feedName;
    private String articleTemplate;
    private String postid;
    private String pageSource;
    private ArrayList<String> featuredCategories;
    private String feedId;
    private String assetTags;
    private String assetId;

    /**
     * Shortest form: the feed id is passed on as null, then assetTags and assetId become empty
     * strings in the next constructor.
     */
    public AdRequestParamsEntity(String format, String channel, String pageType, String feedName, String articleTemplate, String postid, String pageSource, ArrayList<String> featuredCategories) {
        this(format, channel, pageType, feedName, articleTemplate, postid, pageSource, featuredCategories, null);
    }

    /**
     * Asset tags and asset id default to empty strings, not null, so their getters return "" when
     * this constructor is used.
     */
    public AdRequestParamsEntity(String format, String channel, String pageType, String feedName, String articleTemplate, String postid, String pageSource, ArrayList<String> featuredCategories, String feedId) {
        this(format, channel, pageType, feedName, articleTemplate, postid, pageSource, featuredCategories, feedId, "", "");
    }

    /**
     * Stores every argument as given with no checks; the featured categories list is kept by
     * reference, so later changes to the caller's list show through the getter.
     */
    public AdRequestParamsEntity(String format, String channel, String pageType, String feedName, String articleTemplate, String postid, String pageSource, ArrayList<String> featuredCategories, String feedId, String assetTags, String assetId) {
        this.format = format;
        this.channel = channel;
        this.pageType = pageType;
        this.feedName = feedName;
        this.articleTemplate = articleTemplate;
        this.postid = postid;
        this.pageSource = pageSource;
        this.featuredCategories = featuredCategories;
        this.feedId = feedId;
        this.assetTags = assetTags;
        this.assetId = assetId;
    }


    public String getFormat() {
        return format;
    }

    public String getChannel() {
        return channel;
    }

    public String getPageType() {
        return pageType;
    }

    public String getFeedName() {
        return feedName;
    }

    public String getArticleTemplate() {
        return articleTemplate;
    }

    public String getPostid() {
        return postid;
    }

    public String getPageSource() {
        return pageSource;
    }

    public ArrayList<String> getFeaturedCategories() {
        return featuredCategories;
    }

    /**
     * A null feed id, as left by the eight-argument constructor, is reported as "", so callers
     * need no null check here.
     */
    public String getFeedId() {
        return feedId != null ? feedId : "";
    }

    public String getAssetTags() {
        return assetTags;
    }

    public String getAssetId() {
        return assetId;
    }
}
