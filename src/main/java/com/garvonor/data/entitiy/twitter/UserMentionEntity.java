/*
 * Gson model of a mention: the mentioned account's name and handle plus, through Entity, the span
 * it covers in the text.
 */
package com.garvonor.data.entitiy.twitter;

import com.google.gson.annotations.SerializedName;

/**
 * An @mention in a tweet's text.
 */
public class UserMentionEntity extends Entity {

    @SerializedName("name")
    public final String name;

    @SerializedName("screen_name")
    public final String screenName;

    public UserMentionEntity(String name, String screenName, int start, int end) {
        super(start, end);
        this.name = name;
        this.screenName = screenName;
    }
}
