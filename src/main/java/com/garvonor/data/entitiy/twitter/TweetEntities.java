/*
 * Groups the entity lists of one tweet. Tweet holds two of these, one for entities and one for
 * extended_entities.
 */
package com.garvonor.data.entitiy.twitter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The entities found in a tweet's text. Any list may be absent.
 */
public class TweetEntities implements Serializable {

    @SerializedName("urls")
    public final List<UrlEntity> urls;

    @SerializedName("hashtags")
    public final List<HashtagEntity> hashtags;

    @SerializedName("user_mentions")
    public final List<UserMentionEntity> userMentions;

    /**
     * TweetMediaUtils scans this list from its end, so the last item of a type wins. A null list
     * counts as no media.
     */
    @SerializedName("media")
    public final List<MediaEntity> media;

    /**
     * The lists are stored as given, with no copy and no substitution of empty lists for null.
     */
    public TweetEntities(List<UrlEntity> urls, List<HashtagEntity> hashtags,
                         List<UserMentionEntity> userMentions, List<MediaEntity> media) {
        this.urls = urls;
        this.hashtags = hashtags;
        this.userMentions = userMentions;
        this.media = media;
    }
}
