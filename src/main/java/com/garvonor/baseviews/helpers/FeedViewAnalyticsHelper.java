/*
 * Sends a "feed" screen-view analytics event through the fragment, with parameters chosen by feed
 * kind. League, team and category feeds send their kind as SCREEN_FEED_TYPE and the feed name as
 * SCREEN_FEED_NAME. Edition feeds and the "timeout" category leave out the type, and edition
 * always reports "top-news" as the name.
 */
package com.garvonor.baseviews.helpers;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.common.analyticsEvents.Event;

import java.util.HashMap;

/**
 * Helper for feed view analytics
 */
public class FeedViewAnalyticsHelper {

    /**
     * Enum values not listed here send nothing. A null feedDataEnum throws NullPointerException at
     * the switch, and a null feedName throws in the CATEGORY case at equals.
     */
    public static void sendScreenViewAnalytics(BaseFragment fragment, String feedName, FeedDataEnum feedDataEnum) {
        switch (feedDataEnum) {
            case LEAGUE:
                fragment.sendTrackScreenAnalytics("feed",
                        buildFeedScreenParams("league", feedName));
                break;
            case EDITION:
                fragment.sendTrackScreenAnalytics("feed",
                        buildFeedScreenParams(null, "top-news"));
                break;
            case TEAM:
                fragment.sendTrackScreenAnalytics("feed",
                        buildFeedScreenParams("team", feedName));
                break;
            case CATEGORY:
                if (feedName.equals("timeout")) {
                    fragment.sendTrackScreenAnalytics("feed",
                            buildFeedScreenParams(null, feedName));
                } else {
                    fragment.sendTrackScreenAnalytics("feed",
                            buildFeedScreenParams("category", feedName));
                }
                break;
        }
    }


    /**
     * A null type leaves its key out of the map, so (null, "top-news") yields a single-entry map.
     */
    private static HashMap<String, Event.EventData> buildFeedScreenParams(String screenFeedType, String screenFeedName) {
        HashMap<String, Event.EventData> params = new HashMap<>();
        if (screenFeedType != null) {
            params.put("SCREEN_FEED_TYPE", new Event.EventData(screenFeedType));
        }
        params.put("SCREEN_FEED_NAME", new Event.EventData(screenFeedName));
        return params;
    }
}
