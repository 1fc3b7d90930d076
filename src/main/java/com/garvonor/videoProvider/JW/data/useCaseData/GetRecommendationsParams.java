/*
 * Holds the two inputs of the recommendations use case, which never change: the playlist to query
 * and the video whose related items are wanted.
 */
package com.garvonor.videoProvider.JW.data.useCaseData;

public class GetRecommendationsParams {

    private String playlistId;
    private String videoId;

    public GetRecommendationsParams(String playlistId, String videoId) {
        this.playlistId = playlistId;
        this.videoId = videoId;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public String getVideoId() {
        return videoId;
    }

}
