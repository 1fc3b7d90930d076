package com.longtailvideo.jwplayer.media.playlists;

/**
 * Stand-in for the JW Player SDK's PlaylistItem: one video of a playlist. Nothing plays, so its
 * file and poster image are not kept.
 */
public class PlaylistItem {

    public PlaylistItem(String file) {
    }

    public void setImage(String image) {
    }
}
