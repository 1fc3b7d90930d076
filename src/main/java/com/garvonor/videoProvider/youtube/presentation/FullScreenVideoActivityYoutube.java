/*
 * Reads the item from the intent and starts the player view, which reports back through the two
 * OnInitializedListener callbacks. The item is read in onCreate, before either callback can use
 * it. A failed start finishes the screen, so onDestroy reports the page view either way.
 */
package com.garvonor.videoProvider.youtube.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.data.entitiy.VideoDataEntity;
import com.garvonor.videoProvider.R;
import com.garvonor.videoProvider.VideoAnalyticsManager;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.Gson;

/**
 * Plays a YouTube item full screen. The item comes as VIDEO_ITEM_JSON; its page view, with the
 * time spent, is reported when the screen closes. The screen view itself was reported by
 * MediaActivityFactory.
 */
public class FullScreenVideoActivityYoutube extends BaseActivity implements YouTubePlayer.OnInitializedListener {

    private VideoDataEntity videoItem;
    private VideoAnalyticsManager videoAnalyticsManager;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, FullScreenVideoActivityYoutube.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_video);
        // getCallingIntent adds no extras, so the caller must put VIDEO_ITEM_JSON on the intent
        // itself.
        videoItem = new Gson().fromJson(getIntent().getStringExtra("VIDEO_ITEM_JSON"), VideoDataEntity.class);
        videoAnalyticsManager = new VideoAnalyticsManager();
        YouTubePlayerView playerView = (YouTubePlayerView) findViewById(R.id.youtube_player);
        // The developer key comes from resources; initialize returns at once, and the result later
        // reaches this activity.
        playerView.initialize(getString(R.string.youtube_developer_key), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // When the player has restored its own state, as after a rotation, it already holds the
        // video, so loading it again would restart it.
        if (!wasRestored) {
            player.loadVideo(videoItem.getVideoId());
        }
    }

    /**
     * Like the default player, a video that can't be played closes the screen.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Toast.makeText(this, "Couldn't load video", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        // isFinishing is false when the activity is only being recreated, as on rotation, so the
        // page view is reported once per visit.
        if (isFinishing()) {
            videoAnalyticsManager.reportPageViewEvent(analytics, videoItem, getIntent().getExtras());
        }
        super.onDestroy();
    }
}
