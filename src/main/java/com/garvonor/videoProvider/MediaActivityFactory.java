/*
 * Opens the full-screen media screen that matches the MEDIA_TYPE extra and passes every extra on
 * to it. YouTube is the default type, and it also reports a screen-view event carrying the video
 * URL. "VIDEO" opens the built-in player instead.
 */
package com.garvonor.videoProvider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.videoProvider.defaultVideoPlayer.VideoPlayerActivity;
import com.garvonor.videoProvider.youtube.presentation.FullScreenVideoActivityYoutube;

import java.util.HashMap;

public class MediaActivityFactory {

    public static void startMediaActivity(Context context, Bundle mediaExtras, Analytics analytics) {
        Intent mediaActivityIntent = new Intent();
        // A missing key falls back to the YouTube type, so a bundle without MEDIA_TYPE opens the
        // YouTube screen and sends its event.
        String mediaType = mediaExtras.getString("MEDIA_TYPE", "VIDEO_SRC_YOUTUBE");

        if (mediaType.equals("VIDEO_SRC_YOUTUBE")) {
            mediaActivityIntent = FullScreenVideoActivityYoutube.getCallingIntent(context);
            Event event = new Event("youtube", buildEventData(mediaExtras), Event.EventType.SCREEN_VIEW);
            analytics.reportEvent(event);
        } else if (mediaType.equals("VIDEO")) {
            mediaActivityIntent = VideoPlayerActivity.getCallingIntent(context);
        }
        // Every incoming extra is copied onto whichever intent was chosen, so the target activity
        // reads the same keys.
        mediaActivityIntent.putExtras(mediaExtras);
        context.startActivity(mediaActivityIntent);
    }

    private static HashMap<String, Event.EventData> buildEventData(Bundle extras) {
        HashMap<String, Event.EventData> data = new HashMap<>();
        // A missing VIDEO_URL puts a null value into the event data.
        data.put("SCREEN_EXTERNAL_PAGE_URL", new Event.EventData(extras.getString("VIDEO_URL")));
        return data;
    }
}
