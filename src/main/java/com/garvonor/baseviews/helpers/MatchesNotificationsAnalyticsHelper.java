/*
 * Reports a "bell_button_click" button-click event carrying the location type and match id. The
 * analytics argument is used without a null check, so callers must pass a non-null instance.
 */
package com.garvonor.baseviews.helpers;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.domain.common.analyticsEvents.Event;

import java.util.HashMap;

public class MatchesNotificationsAnalyticsHelper {

    public static void onBellIconClickedAnalytics(Analytics analytics, String locationType, String matchId) {

        HashMap<String, Event.EventData> dictionary = new HashMap<>();
        dictionary.put("location_type", new Event.EventData(locationType));
        dictionary.put("MATCH_ID", new Event.EventData(matchId));
        Event event = new Event("bell_button_click", dictionary, Event.EventType.BUTTON_CLICKED);
        analytics.reportEvent(event);
    }
}
