package com.longtailvideo.jwplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.events.AdRequestEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler;
import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the JW Player SDK's player view: an empty black view that renders nothing and
 * fetches nothing, but tells the app's listeners what a set-up player would. Each set-up reports
 * its playlist, then each scheduled ad is requested and answered "no fill". Mute and fullscreen
 * changes reach the listeners too; playback events (first frame, time, seek, complete) never come,
 * since nothing plays.
 */
public class JWPlayerView extends FrameLayout {

    /**
     * Listeners by the kind they were added as; one object may be added as several kinds.
     */
    private final Map<Class<?>, List<Object>> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FullscreenHandler fullscreenHandler;
    private boolean fullscreen;
    private boolean muted;

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setup(final PlayerConfig config) {
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                firePlaylist(config.getPlaylist());
                if (config.getAdvertising() != null) {
                    for (AdBreak adBreak : config.getAdvertising().getSchedule()) {
                        answerNoFill(adBreak);
                    }
                }
            }
        });
    }

    private void firePlaylist(List<PlaylistItem> playlist) {
        for (VideoPlayerEvents.OnPlaylistListener listener : listenersOf(VideoPlayerEvents.OnPlaylistListener.class)) {
            listener.onPlaylist(playlist);
        }
    }

    private void answerNoFill(AdBreak adBreak) {
        String tag = adBreak.getAd().getTag();
        for (AdvertisingEvents.OnAdRequestListenerV2 listener : listenersOf(AdvertisingEvents.OnAdRequestListenerV2.class)) {
            listener.onAdRequest(new AdRequestEvent(tag, adBreak.getOffset()));
        }
        for (AdvertisingEvents.OnAdErrorListener listener : listenersOf(AdvertisingEvents.OnAdErrorListener.class)) {
            listener.onAdError(tag, "no fill");
        }
    }

    public void setMute(boolean mute) {
        if (mute == muted) {
            return;
        }
        muted = mute;
        for (VideoPlayerEvents.OnMuteListener listener : listenersOf(VideoPlayerEvents.OnMuteListener.class)) {
            listener.onMute(mute);
        }
    }

    public void setFullscreen(boolean state, boolean allowRotation) {
        if (state == fullscreen) {
            return;
        }
        fullscreen = state;
        if (fullscreenHandler != null) {
            if (state) {
                fullscreenHandler.onFullscreenRequested();
            } else {
                fullscreenHandler.onFullscreenExitRequested();
            }
        }
        for (VideoPlayerEvents.OnFullscreenListener listener : listenersOf(VideoPlayerEvents.OnFullscreenListener.class)) {
            listener.onFullscreen(state);
        }
    }

    public boolean getFullscreen() {
        return fullscreen;
    }

    public void setFullscreenHandler(FullscreenHandler fullscreenHandler) {
        this.fullscreenHandler = fullscreenHandler;
    }

    /**
     * Empty here, unlike the JW Player SDK, where the activity's onResume and onPause are passed
     * on so the player can resume and pause its playback.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Drops the events of a set-up not yet reported.
     */
    public void stop() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stop();
        listeners.clear();
    }

    private void add(Class<?> kind, Object listener) {
        if (!listeners.containsKey(kind)) {
            listeners.put(kind, new ArrayList<>());
        }
        listeners.get(kind).add(listener);
    }

    /**
     * A copy, so a listener may add or remove listeners while it is told.
     */
    @SuppressWarnings("unchecked")
    private <T> List<T> listenersOf(Class<T> kind) {
        return listeners.containsKey(kind) ? new ArrayList<>((List<T>) listeners.get(kind)) : new ArrayList<T>();
    }

    public void addOnFullscreenListener(VideoPlayerEvents.OnFullscreenListener listener) {
        add(VideoPlayerEvents.OnFullscreenListener.class, listener);
    }

    public void addOnCompleteListener(VideoPlayerEvents.OnCompleteListener listener) {
        add(VideoPlayerEvents.OnCompleteListener.class, listener);
    }

    public void addOnFirstFrameListener(VideoPlayerEvents.OnFirstFrameListener listener) {
        add(VideoPlayerEvents.OnFirstFrameListener.class, listener);
    }

    public void addOnTimeListener(VideoPlayerEvents.OnTimeListener listener) {
        add(VideoPlayerEvents.OnTimeListener.class, listener);
    }

    public void addOnMuteListener(VideoPlayerEvents.OnMuteListener listener) {
        add(VideoPlayerEvents.OnMuteListener.class, listener);
    }

    public void addOnSeekListener(VideoPlayerEvents.OnSeekListener listener) {
        add(VideoPlayerEvents.OnSeekListener.class, listener);
    }

    public void addOnSeekedListener(VideoPlayerEvents.OnSeekedListener listener) {
        add(VideoPlayerEvents.OnSeekedListener.class, listener);
    }

    public void addOnPlaylistListener(VideoPlayerEvents.OnPlaylistListener listener) {
        add(VideoPlayerEvents.OnPlaylistListener.class, listener);
    }

    public void addOnAdImpressionListener(AdvertisingEvents.OnAdImpressionListenerV2 listener) {
        add(AdvertisingEvents.OnAdImpressionListenerV2.class, listener);
    }

    public void addOnAdErrorListener(AdvertisingEvents.OnAdErrorListener listener) {
        add(AdvertisingEvents.OnAdErrorListener.class, listener);
    }

    public void addOnAdCompleteListener(AdvertisingEvents.OnAdCompleteListenerV2 listener) {
        add(AdvertisingEvents.OnAdCompleteListenerV2.class, listener);
    }

    public void addOnAdSkippedListener(AdvertisingEvents.OnAdSkippedListenerV2 listener) {
        add(AdvertisingEvents.OnAdSkippedListenerV2.class, listener);
    }

    public void addOnAdRequestListener(AdvertisingEvents.OnAdRequestListenerV2 listener) {
        add(AdvertisingEvents.OnAdRequestListenerV2.class, listener);
    }

    public void addOnAdTimeListener(AdvertisingEvents.OnAdTimeListenerV2 listener) {
        add(AdvertisingEvents.OnAdTimeListenerV2.class, listener);
    }
}
