/*
 * Immutable, Serializable Gson model of a tweet author: display name, handle, avatar address and
 * verified flag.
 */
package com.garvonor.data.entitiy.twitter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a tweet's author.
 */
public class User implements Serializable {

    @SerializedName("name")
    public final String name;

    @SerializedName("screen_name")
    public final String screenName;

    @SerializedName("profile_image_url")
    public final String profileImageUrl;

    /**
     * A primitive boolean, so it reads false unless the JSON sets it true.
     */
    @SerializedName("verified")
    public final boolean verified;

    public User(String name, String screenName, String profileImageUrl, boolean verified) {
        this.name = name;
        this.screenName = screenName;
        this.profileImageUrl = profileImageUrl;
        this.verified = verified;
    }
}
