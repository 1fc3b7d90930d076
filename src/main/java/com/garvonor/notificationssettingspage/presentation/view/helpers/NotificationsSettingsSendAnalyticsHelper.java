/*
 * Builds Event objects and passes them to Analytics.reportEvent: one for a toggled checkbox and
 * one for a tag value change that carries the item, old value and new value keys.
 */
package com.garvonor.notificationssettingspage.presentation.view.helpers;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.domain.common.analyticsEvents.Event;

import java.util.HashMap;

public class NotificationsSettingsSendAnalyticsHelper {

    public static void sendCheckChangeAnalytics(Analytics analytics, String event, boolean checked) {
        // The old value is assumed to be the opposite of the new one; checked true gives "from
        // <false> to <true>".
        Event.EventData data = new Event.EventData("from <" + (!checked) + "> to <" + checked + ">");
        HashMap<String, Event.EventData> extra = new HashMap<>();
        // The caller's event name becomes the map key, while every call reports under the fixed
        // name notifications_change_sound_settings.
        extra.put(event, data);
        analytics.reportEvent(new Event("notifications_change_sound_settings", extra, Event.EventType.BUTTON_CLICKED));
    }

    public static void sendTeamsLeaguesChangePnTagAnalytics(Analytics analytics, String pnItemChangedForKey, String pnOldValueKey, String pnNewValueKey) {

        HashMap<String, Event.EventData> extra = new HashMap<>();
        Event.EventData itemChangedFor = new Event.EventData(pnItemChangedForKey);
        Event.EventData oldValue = new Event.EventData(pnOldValueKey);
        Event.EventData newValue = new Event.EventData(pnNewValueKey);
        // The three parameters are stored as data under fixed map keys, not used as keys
        // themselves.
        extra.put("new_value", newValue);
        extra.put("old_value", oldValue);
        extra.put("item_changed_for", itemChangedFor);

        analytics.reportEvent(new Event("notification_settings_change", extra, Event.EventType.PROCESS_FINISHED));
    }
}
