package com.longtailvideo.jwplayer.media.playlists;

/**
 * Stand-in for the JW Player SDK's PlaylistItem: one video file and its poster image.
 */
public class PlaylistItem {

    private final String file;
    private String image;

    public PlaylistItem(String file) {
        this.file = file;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
