/*
 * One playlist entry, which Gson fills from the API's JSON using the SerializedName keys; it has
 * only getters.
 */
package com.garvonor.videoProvider.JW.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JWRecommendationEntity {
    @SerializedName("mediaid")
    private String videoId;
    @SerializedName("description")
    private String description;
    @SerializedName("tags")
    private String tags;
    @SerializedName("image")
    private String imageUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("duration")
    private int duration;
    @SerializedName("sources")
    private List<Sources> sources;

    public String getVideoId() {
        return videoId;
    }

    public String getDescription() {
        return description;
    }

    public String getTags() {
        return tags;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Reads only the first source, so an empty sources list throws IndexOutOfBoundsException and
     * an absent one throws NullPointerException.
     */
    public String getVideoUrl() {
        return sources.get(0).getVideoUrl();
    }

    /**
     * Holds a single source entry, of which only the file key is read.
     */
    public class Sources {
        @SerializedName("file")
        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }
    }

}
