/*
 * Gson model of a link entity. It adds three url forms to the start and end span that Entity
 * holds, and MediaEntity builds on it.
 */
package com.garvonor.data.entitiy.twitter;

import com.google.gson.annotations.SerializedName;

/**
 * A link in a tweet's text: the t.co url, the full url and the text shown for it.
 */
public class UrlEntity extends Entity {

    @SerializedName("url")
    public final String url;

    @SerializedName("expanded_url")
    public final String expandedUrl;

    @SerializedName("display_url")
    public final String displayUrl;

    /**
     * start and end go to Entity. The argument order is url, expanded, display, then the span.
     */
    public UrlEntity(String url, String expandedUrl, String displayUrl, int start, int end) {
        super(start, end);
        this.url = url;
        this.expandedUrl = expandedUrl;
        this.displayUrl = displayUrl;
    }
}
