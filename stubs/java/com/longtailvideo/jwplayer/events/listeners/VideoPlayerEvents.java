package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.List;

/**
 * Stand-in for the JW Player SDK's playback listener interfaces the app implements.
 */
public interface VideoPlayerEvents {

    interface OnCompleteListener {
        void onComplete();
    }

    interface OnFullscreenListener {
        void onFullscreen(boolean fullscreen);
    }

    interface OnFirstFrameListener {
        void onFirstFrame(int loadTime);
    }

    interface OnTimeListener {
        void onTime(long position, long duration);
    }

    interface OnMuteListener {
        void onMute(boolean mute);
    }

    interface OnPlaylistListener {
        void onPlaylist(List<PlaylistItem> playlist);
    }

    interface OnSeekListener {
        void onSeek(int position, int offset);
    }

    interface OnSeekedListener {
        void onSeeked();
    }
}
