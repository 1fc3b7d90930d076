/*
 * Plays the video named by the launching intent's VIDEO_URL extra in a VideoView, hiding the
 * progress bar and starting playback once the video is prepared. The VIDEO_GIF_MODE extra switches
 * to looping playback with no media controller and makes analytics report the screen as "gif"
 * instead of "video". A playback error shows a toast and closes the screen. The intent from
 * getCallingIntent carries no extras, so callers must add them, since a null getExtras() result
 * throws here.
 */
package com.garvonor.videoProvider.defaultVideoPlayer;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.videoProvider.R;

import java.util.HashMap;

public class VideoPlayerActivity extends BaseActivity {

    private VideoView videoView;
    private ProgressBar progressBar;
    private MediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_video);

        progressBar = (ProgressBar) findViewById(R.id.progressbar_video);
        videoView = (VideoView) findViewById(R.id.video_view);
        // Read once into a final local so that the listeners set below all see the same mode.
        final boolean isGifMode = getIntent().getExtras().getBoolean("VIDEO_GIF_MODE", false);

        if (!isGifMode) {
            // Only normal videos get playback controls, and a back press hides them first when
            // they are visible.
            mediaController = new MediaController(this);
            videoView.setMediaController(mediaController);
        }

        if (videoView != null) {
            setVideoUrl();
            videoView.requestFocus();

            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer arg0, int arg1, int arg2) {

                    Toast.makeText(VideoPlayerActivity.this, "Couldn't load video", Toast.LENGTH_SHORT).show();
                    finish();
                    return false;
                }
            });

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }

                    mp.setLooping(isGifMode);
                    videoView.start();
                }
            });

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Below Lollipop, gif mode reloads the URI and restarts on completion, in
                    // addition to the setLooping call made when the video is prepared.
                    if (isGifMode && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        setVideoUrl();
                        videoView.start();
                    }
                }
            });
        }
    }


    private void setVideoUrl() {
        try {
            // An absent URL falls back to an empty string. Exceptions from parsing or setting the
            // URI are printed and swallowed, leaving the view without a source.
            videoView.setVideoURI(Uri.parse(getIntent().getExtras().getString("VIDEO_URL", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (mediaController != null && mediaController.isShowing()) {
            mediaController.hide();
        } else {
            super.onBackPressed();
        }
    }

    public static Intent getCallingIntent(Context context){
        return new Intent(context, VideoPlayerActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return "media page";
    }

    @Override
    public HashMap<String, Event.EventData> getAnalyticsData() {
        // The id and source values are null when the intent lacks those extras.
        final HashMap<String, Event.EventData> videoPlayerAnalyticsDataMap = new HashMap<>();
        videoPlayerAnalyticsDataMap.put("SCREEN_MEDIA_TYPE", new Event.EventData(getScreenTypeStr()));
        videoPlayerAnalyticsDataMap.put("SCREEN_MEDIA_ID", new Event.EventData(getExtra("VIDEO_ITEM_ID")));
        videoPlayerAnalyticsDataMap.put("SCREEN_MEDIA_SOURCE", new Event.EventData(getExtra("VIDEO_SOURCE")));
        return videoPlayerAnalyticsDataMap;
    }

    public String getScreenTypeStr(){

        return getIntent().getExtras().getBoolean("VIDEO_GIF_MODE", false) ? "gif" : "video";
    }

    private String getExtra(String tag){
        return getIntent().getStringExtra(tag);
    }
}
