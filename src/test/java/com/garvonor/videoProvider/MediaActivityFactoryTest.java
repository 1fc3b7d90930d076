/*
 * Checks, under Robolectric, which player activity MediaActivityFactory.startMediaActivity
 * launches for each MEDIA_TYPE extra and which analytics events it reports. A dynamic proxy takes
 * the place of Analytics and records every reportEvent argument into events. That list is shared
 * by all open calls in the test, so later assertions read what has built up. open builds a host
 * activity, starts the media activity from it and returns the intent that Robolectric captured.
 */
package com.garvonor.videoProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.videoProvider.defaultVideoPlayer.VideoPlayerActivity;
import com.garvonor.videoProvider.youtube.presentation.FullScreenVideoActivityYoutube;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaActivityFactoryTest {

    private final List<Event> events = new ArrayList<>();
    /**
     * Every method of this proxy returns null. Only reportEvent has an effect: it appends its
     * first argument, cast to Event, to events.
     */
    private final Analytics analytics = (Analytics) Proxy.newProxyInstance(Analytics.class.getClassLoader(),
            new Class<?>[]{Analytics.class}, (proxy, method, args) -> {
                if (method.getName().equals("reportEvent")) {
                    events.add((Event) args[0]);
                }
                return null;
            });

    private Intent open(String mediaType) {
        // A fresh host on each call means getNextStartedActivity returns the intent started by
        // this call alone, never one left over from an earlier call.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("VIDEO_URL", "http://video.example/clip");
        if (mediaType != null) {
            extras.putString("MEDIA_TYPE", mediaType);
        }
        MediaActivityFactory.startMediaActivity(host, extras, analytics);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void eachMediaTypeOpensItsPlayer() {
        Intent video = open("VIDEO");
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://video.example/clip", video.getStringExtra("VIDEO_URL"));
        assertTrue(events.isEmpty());

        Intent youtube = open("VIDEO_SRC_YOUTUBE");
        assertEquals(FullScreenVideoActivityYoutube.class.getName(), youtube.getComponent().getClassName());
        // Index 0 can only be the YouTube event, because the VIDEO case above was asserted to
        // report nothing.
        assertEquals("youtube", events.get(0).getEventName());
        assertEquals("http://video.example/clip", events.get(0).getEventData().get("SCREEN_EXTERNAL_PAGE_URL").getDataStr());

        // No media type at all is taken for YouTube.
        assertEquals(FullScreenVideoActivityYoutube.class.getName(), open(null).getComponent().getClassName());
    }
}
