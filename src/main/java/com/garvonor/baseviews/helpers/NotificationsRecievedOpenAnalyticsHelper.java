/*
 * Builds and reports two process-finished notification events. POST_NOTIFICATIONS carries the post
 * id, URL, caption and bundle action. MATCHES_NOTIFICATIONS carries a status and a type. Both
 * methods do nothing when analytics is null. The bundle action and the match status share the key
 * MATCHES_NOTIFICATIONS_STATUS, so both events report their status under the same parameter name.
 */
package com.garvonor.baseviews.helpers;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.domain.common.analyticsEvents.Event;

import java.util.HashMap;

public class NotificationsRecievedOpenAnalyticsHelper {


    public static void reportNotificationOpenOrReceivedEvent(Analytics analytics, String bundleAction,String postId,  String postUrl, String caption) {

        if (analytics != null) {
            HashMap<String, Event.EventData> params = new HashMap<>();
            params.put("post_id", new Event.EventData(postId));
            params.put("post url", new Event.EventData(postUrl));
            params.put("caption", new Event.EventData(caption));
            params.put("MATCHES_NOTIFICATIONS_STATUS", new Event.EventData(bundleAction));
            Event event = new Event("POST_NOTIFICATIONS", params, Event.EventType.PROCESS_FINISHED);
            analytics.reportEvent(event);
        }
    }

    public static void reportMatchNotificationsOpenOrRecivedEvent(Analytics analytics, String notificationsStatusType, String notificationsEventType) {
        if(analytics != null){
            HashMap<String,Event.EventData> params = new HashMap<>();
            params.put("MATCHES_NOTIFICATIONS_STATUS",new Event.EventData(notificationsStatusType));
            params.put("MATCHES_NOTIFICATIONS_TYPE",new Event.EventData(notificationsEventType));
            Event event = new Event("MATCHES_NOTIFICATIONS",params,Event.EventType.PROCESS_FINISHED);
            analytics.reportEvent(event);
        }
    }
}
