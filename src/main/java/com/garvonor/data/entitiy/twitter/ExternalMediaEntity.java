/*
 * Holds an externally hosted media item mapped by Gson: an image, a video URL with its height and
 * width, and the provider name. All fields are public and final, and they are set only by the
 * constructor or by deserialization.
 */
package com.garvonor.data.entitiy.twitter;

import com.google.gson.annotations.SerializedName;

public class ExternalMediaEntity {

    @SerializedName("image")
    public final String image;

    @SerializedName("video_url")
    public final String video_url;

    /**
     * Dimensions are kept as strings, in the form they arrive.
     */
    @SerializedName("video_height")
    public final String video_height;

    @SerializedName("video_width")
    public final String video_width;

    @SerializedName("provider")
    public final String provider;

    public ExternalMediaEntity(String image,
                               String video_url,
                               String video_height,
                               String video_width,
                               String provider) {
        this.image = image;
        this.video_url = video_url;
        this.video_height = video_height;
        this.video_width = video_width;
        this.provider = provider;
    }

}
