/*
 * Reports a video post's page view together with how long it was shown. The clock starts in the
 * constructor, so an instance should be created when viewing begins and reportPageViewEvent called
 * when it ends. The event carries the post's id, URL, title and creation date, the media type, the
 * screen context from the extras, and a time-spent bucket.
 */
package com.garvonor.videoProvider;

import android.os.Bundle;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.entitiy.VideoDataEntity;
import com.garvonor.domain.common.analyticsEvents.Event;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class VideoAnalyticsManager {
    private final long startTimeMillis;

    public VideoAnalyticsManager() {
        startTimeMillis = System.currentTimeMillis();
    }

    public void reportPageViewEvent(Analytics analytics, VideoDataEntity videoItem, Bundle extras) {
        HashMap<String, Event.EventData> data = buildEventData(extras, videoItem);
        Event event = new Event("post_pageview", data, Event.EventType.PROCESS_FINISHED);
        analytics.reportEvent(event);
    }

    private HashMap<String, Event.EventData> buildEventData(Bundle extras, VideoDataEntity videoArticle) {
        HashMap<String, Event.EventData> data = new HashMap<>();
        // Missing context extras become empty text, giving " - " when both are absent.
        data.put("location_type", new Event.EventData(getContextType(extras) + " - " + getContextName(extras)));
        data.put("time_spent_on_view", new Event.EventData(getTimeSpentRange()));
        data.put("post_id", new Event.EventData(videoArticle.getId()));
        data.put("post_url", new Event.EventData(videoArticle.getVideoArticleUrl()));
        // As when launching media, a missing MEDIA_TYPE is reported as the YouTube type.
        data.put("post_template", new Event.EventData(extras.getString("MEDIA_TYPE", "VIDEO_SRC_YOUTUBE")));
        data.put("post_title", new Event.EventData(videoArticle.getTitle()));
        data.put("post_published_date", new Event.EventData(videoArticle.getCreatedAt()));

        return data;
    }

    private String getContextName(Bundle extras) {
        return extras.getString("ARGS_CONTEXT_NAME", "");
    }

    private String getContextType(Bundle extras) {
        return extras.getString("ARGS_CONTEXT_TYPE", "");
    }

    // Range of five-second buckets the time spent falls into
    private String getTimeSpentRange(){
        long secondsConsumed = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTimeMillis);
        // Whole seconds are turned into bucket indexes, not seconds. For example, 12 s gives
        // 12/5=2 and 17/5=3, so the result is "2-3", and 0 s gives "0-1".
        long lowerBound = secondsConsumed / 5;
        long upperBound = (secondsConsumed + 5) / 5;
        return lowerBound +"-" + upperBound;
    }
}
