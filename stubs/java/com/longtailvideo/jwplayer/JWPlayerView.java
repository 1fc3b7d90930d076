package com.longtailvideo.jwplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.events.AdRequestEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler;
import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the JW Player SDK's player view: a plain VideoView that plays the first playlist
 * file and tells the app's listeners what happens. Each scheduled ad is requested and answered
 * "no fill" (nothing is fetched), then the content starts when autostart is set. Playback start,
 * end, mute and fullscreen changes reach the listeners; time and seek events are not produced.
 */
public class JWPlayerView extends FrameLayout {

    private final List<Object> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final VideoView videoView;
    private MediaPlayer mediaPlayer;
    private FullscreenHandler fullscreenHandler;
    private boolean fullscreen;
    private boolean muted;
    private boolean playingBeforePause;

    public JWPlayerView(Context context) {
        this(context, null);
    }

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                mediaPlayer = player;
                applyVolume();
                for (Object listener : new ArrayList<>(listeners)) {
                    if (listener instanceof VideoPlayerEvents.OnFirstFrameListener) {
                        ((VideoPlayerEvents.OnFirstFrameListener) listener).onFirstFrame(0);
                    }
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                for (Object listener : new ArrayList<>(listeners)) {
                    if (listener instanceof VideoPlayerEvents.OnCompleteListener) {
                        ((VideoPlayerEvents.OnCompleteListener) listener).onComplete();
                    }
                }
            }
        });
    }

    public void setup(final PlayerConfig config) {
        mainHandler.removeCallbacksAndMessages(null);
        videoView.stopPlayback();
        mediaPlayer = null;
        videoView.setMediaController(config.getControls() ? new MediaController(getContext()) : null);
        videoView.setVideoURI(Uri.parse(config.getPlaylist().get(0).getFile()));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                firePlaylist(config.getPlaylist());
                if (config.getAdvertising() != null) {
                    for (AdBreak adBreak : config.getAdvertising().getSchedule()) {
                        answerNoFill(adBreak);
                    }
                }
                if (config.getAutostart()) {
                    videoView.start();
                }
            }
        });
    }

    private void firePlaylist(List<PlaylistItem> playlist) {
        for (Object listener : new ArrayList<>(listeners)) {
            if (listener instanceof VideoPlayerEvents.OnPlaylistListener) {
                ((VideoPlayerEvents.OnPlaylistListener) listener).onPlaylist(playlist);
            }
        }
    }

    private void answerNoFill(AdBreak adBreak) {
        String tag = adBreak.getAd().getTag();
        for (Object listener : new ArrayList<>(listeners)) {
            if (listener instanceof AdvertisingEvents.OnAdRequestListenerV2) {
                ((AdvertisingEvents.OnAdRequestListenerV2) listener).onAdRequest(new AdRequestEvent(tag, adBreak.getOffset()));
            }
        }
        for (Object listener : new ArrayList<>(listeners)) {
            if (listener instanceof AdvertisingEvents.OnAdErrorListener) {
                ((AdvertisingEvents.OnAdErrorListener) listener).onAdError(tag, "no fill");
            }
        }
    }

    public void setMute(boolean mute) {
        if (mute == muted) {
            return;
        }
        muted = mute;
        applyVolume();
        for (Object listener : new ArrayList<>(listeners)) {
            if (listener instanceof VideoPlayerEvents.OnMuteListener) {
                ((VideoPlayerEvents.OnMuteListener) listener).onMute(mute);
            }
        }
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float volume = muted ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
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
        for (Object listener : new ArrayList<>(listeners)) {
            if (listener instanceof VideoPlayerEvents.OnFullscreenListener) {
                ((VideoPlayerEvents.OnFullscreenListener) listener).onFullscreen(state);
            }
        }
    }

    public boolean getFullscreen() {
        return fullscreen;
    }

    public void setFullscreenHandler(FullscreenHandler fullscreenHandler) {
        this.fullscreenHandler = fullscreenHandler;
    }

    public void onResume() {
        if (playingBeforePause) {
            videoView.start();
        }
    }

    public void onPause() {
        playingBeforePause = videoView.isPlaying();
        videoView.pause();
    }

    public void stop() {
        mainHandler.removeCallbacksAndMessages(null);
        playingBeforePause = false;
        videoView.stopPlayback();
    }

    public void onDestroy() {
        stop();
        listeners.clear();
    }

    public void addOnFullscreenListener(VideoPlayerEvents.OnFullscreenListener listener) {
        listeners.add(listener);
    }

    public void addOnCompleteListener(VideoPlayerEvents.OnCompleteListener listener) {
        listeners.add(listener);
    }

    public void addOnFirstFrameListener(VideoPlayerEvents.OnFirstFrameListener listener) {
        listeners.add(listener);
    }

    public void addOnTimeListener(VideoPlayerEvents.OnTimeListener listener) {
        listeners.add(listener);
    }

    public void addOnMuteListener(VideoPlayerEvents.OnMuteListener listener) {
        listeners.add(listener);
    }

    public void addOnSeekListener(VideoPlayerEvents.OnSeekListener listener) {
        listeners.add(listener);
    }

    public void addOnSeekedListener(VideoPlayerEvents.OnSeekedListener listener) {
        listeners.add(listener);
    }

    public void addOnPlaylistListener(VideoPlayerEvents.OnPlaylistListener listener) {
        listeners.add(listener);
    }

    public void addOnAdImpressionListener(AdvertisingEvents.OnAdImpressionListenerV2 listener) {
        listeners.add(listener);
    }

    public void addOnAdErrorListener(AdvertisingEvents.OnAdErrorListener listener) {
        listeners.add(listener);
    }

    public void addOnAdCompleteListener(AdvertisingEvents.OnAdCompleteListenerV2 listener) {
        listeners.add(listener);
    }

    public void addOnAdSkippedListener(AdvertisingEvents.OnAdSkippedListenerV2 listener) {
        listeners.add(listener);
    }

    public void addOnAdRequestListener(AdvertisingEvents.OnAdRequestListenerV2 listener) {
        listeners.add(listener);
    }

    public void addOnAdTimeListener(AdvertisingEvents.OnAdTimeListenerV2 listener) {
        listeners.add(listener);
    }
}
