/*
 * Reports a "scroll_depth" process-finished event with the given last post id and the scroll
 * source. The value under last_element_on_feed_position is that post id as passed in. analytics
 * must be non-null.
 */
package com.garvonor.baseviews.helpers;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.domain.common.analyticsEvents.Event;

import java.util.HashMap;

public class PagedFragmentAnalyticsHelper {

    public static void sendPagedFragmentViewFinishedEvent(Analytics analytics, String lastPostId, String scrollSource) {
        HashMap<String, Event.EventData> params = new HashMap<>();
        params.put("last_element_on_feed_position", new Event.EventData(lastPostId));
        params.put("SCROLL_DEPTH_SOURCE", new Event.EventData(scrollSource));
        Event event = new Event("scroll_depth", params , Event.EventType.PROCESS_FINISHED);
        analytics.reportEvent(event);
    }
}
