/*
 * Gson mapping of one thumbnail, holding only its image url.
 */
package com.garvonor.monetization.data.entity;

import com.google.gson.annotations.SerializedName;

public class TaboolaThumbnailEntity {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
