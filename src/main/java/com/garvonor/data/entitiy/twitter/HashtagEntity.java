/*
 * Pairs a hashtag's text with the start and end indices it inherits from Entity.
 */
package com.garvonor.data.entitiy.twitter;

import com.google.gson.annotations.SerializedName;

public class HashtagEntity extends Entity {

    @SerializedName("text")
    public final String text;

    public HashtagEntity(String text, int start, int end) {
        super(start, end);
        this.text = text;
    }

}
