package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayer: the player handed to the app once
 * its view is initialized.
 */
public interface YouTubePlayer {

    void loadVideo(String videoId);

    /**
     * What the player comes from: the view the app initializes.
     */
    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
