/*
 * Gson model of a feed item that carries a full tweet, parsed into the Tweet model, beside its own
 * id, locale and link.
 */
package com.garvonor.data.entitiy;

import com.garvonor.data.entitiy.twitter.Tweet;
import com.google.gson.annotations.SerializedName;

/**
 * A timeout feed tweet: the Twitter payload and its link, sibling of TweetEntity.
 */
public class NativeTweetEntity {

    private String id;
    private String locale;
    @SerializedName("twitter_url")
    private String twitterUrl;
    /**
     * The nested twitter_json object is parsed straight into Tweet, including its user, entities
     * and media.
     */
    @SerializedName("twitter_json")
    private Tweet twitterJson;

    public String getId() {
        return id;
    }

    public String getLocale() {
        return locale;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public Tweet getTwitterJson() {
        return twitterJson;
    }
}
