/*
 * Top-level API reply holding the playlist array; the list is null when that key is missing from
 * the JSON.
 */
package com.garvonor.videoProvider.JW.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendationsListFromApiEntity {

    @SerializedName("playlist")
    List<JWRecommendationEntity> playlist;

    public List<JWRecommendationEntity> getPlaylist() {
        return playlist;
    }
}
