package com.longtailvideo.jwplayer.configuration;

import com.longtailvideo.jwplayer.media.ads.Advertising;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.List;

/**
 * Stand-in for the JW Player SDK's PlayerConfig: what the player is set up with.
 */
public class PlayerConfig {

    private final List<PlaylistItem> playlist;
    private final Advertising advertising;

    private PlayerConfig(Builder builder) {
        this.playlist = builder.playlist;
        this.advertising = builder.advertising;
    }

    public List<PlaylistItem> getPlaylist() {
        return playlist;
    }

    public Advertising getAdvertising() {
        return advertising;
    }

    /**
     * Where the time slider sits is a matter of the real player's skin; nothing here draws one.
     */
    public void setTimeSliderAbove(boolean timeSliderAbove) {
    }

    public static class Builder {

        private List<PlaylistItem> playlist;
        private Advertising advertising;

        public Builder playlist(List<PlaylistItem> playlist) {
            this.playlist = playlist;
            return this;
        }

        public Builder advertising(Advertising advertising) {
            this.advertising = advertising;
            return this;
        }

        /**
         * Autostart, skin colours and controls belong to the real player; the stand-in plays
         * nothing and has no controls.
         */
        public Builder autostart(boolean autostart) {
            return this;
        }

        public Builder skinActive(String color) {
            return this;
        }

        public Builder skinInactive(String color) {
            return this;
        }

        public Builder controls(boolean controls) {
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
