package com.longtailvideo.jwplayer.fullscreen;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.longtailvideo.jwplayer.JWPlayerView;

/**
 * Stand-in for the JW Player SDK's DefaultFullscreenHandler: fullscreen turns the activity to
 * landscape, and leaving it lets the orientation follow the sensor again.
 */
public class DefaultFullscreenHandler implements FullscreenHandler {

    private final Activity activity;

    /**
     * This stub keeps only the activity and changes only its orientation; the SDK's handler also
     * lays the player view out for fullscreen.
     */
    public DefaultFullscreenHandler(Activity activity, JWPlayerView playerView) {
        this.activity = activity;
    }

    @Override
    public void onFullscreenRequested() {
        doRotation(true);
    }

    @Override
    public void onFullscreenExitRequested() {
        doRotation(false);
    }

    protected void doRotation(boolean enterFullscreen) {
        activity.setRequestedOrientation(enterFullscreen
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
