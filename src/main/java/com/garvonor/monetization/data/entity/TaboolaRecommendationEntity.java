/*
 * Gson mapping of one recommendation: name, target url and a thumbnail list. The list defaults to
 * an empty ArrayList, so an entry without thumbnails yields an empty list, and getThumbnail
 * returns that same list typed as List.
 */
package com.garvonor.monetization.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaboolaRecommendationEntity {

    @SerializedName("thumbnail")
    private ArrayList<TaboolaThumbnailEntity> thumbnail = new ArrayList<>();

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;




    public List<TaboolaThumbnailEntity> getThumbnail() {
        return thumbnail;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
