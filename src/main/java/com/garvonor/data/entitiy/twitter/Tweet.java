/*
 * Immutable Gson model of a tweet. Its final fields are filled either by Gson or by the
 * constructor, and they link the author, two entity sets and any external media. TweetMediaUtils
 * reads these fields to pick what a row shows.
 */
package com.garvonor.data.entitiy.twitter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a tweet as the Twitter API sends it. External media (a video from another
 * provider) comes beside the Twitter fields.
 */
public class Tweet implements Serializable {

    @SerializedName("id")
    public final long id;

    /**
     * Kept as the raw string from the API. Nothing here parses it.
     */
    @SerializedName("created_at")
    public final String createdAt;

    @SerializedName("text")
    public final String text;

    @SerializedName("user")
    public final User user;

    @SerializedName("entities")
    public final TweetEntities entities;

    /**
     * Null when the tweet has none. TweetMediaUtils searches it first for photos and only here for
     * videos and gifs.
     */
    @SerializedName("extended_entities")
    public final TweetEntities extendedEntities;

    /**
     * hasExternalMedia treats it as present only when both its image and its video_url are set.
     */
    @SerializedName("external_media")
    public final ExternalMediaEntity externalMedia;

    public Tweet(long id, String createdAt, String text, User user, TweetEntities entities,
                 TweetEntities extendedEntities, ExternalMediaEntity externalMedia) {
        this.id = id;
        this.createdAt = createdAt;
        this.text = text;
        this.user = user;
        this.entities = entities;
        this.extendedEntities = extendedEntities;
        this.externalMedia = externalMedia;
    }
}
