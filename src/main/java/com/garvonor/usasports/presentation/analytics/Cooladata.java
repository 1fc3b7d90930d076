/*
 * Translates app analytics events into CoolaData tracker calls. The constructor sets up the
 * tracker with a production or QA key chosen from the configured dev level, and passes the
 * AppsFlyer ID. reportEvent routes by event type. Process-finished and button-click events pass
 * only for listed names, some of them renamed or with rebuilt data. Screen views are either
 * renamed to screenview names or handled as settings or manage-feeds screens. Every event that
 * passes goes through sendEvent, which flattens its data, adds AnalyticsFixedData's shared
 * properties and, outside production, copies a line to the QA log.
 */
package com.garvonor.usasports.presentation.analytics;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.cooladata.android.CoolaDataTracker;
import com.cooladata.android.CoolaDataTrackerOptions;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.AnalyticsPNData;
import com.garvonor.data.qaData.QaLogs;
import com.garvonor.domain.common.DevLevel;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.usasports.R;

import java.util.HashMap;
import java.util.Map;

public class Cooladata implements Analytics {

    /**
     * Kept so that logToQa can decide for each event whether to write a QA log.
     */
    private final String devLevel;

    public Cooladata(AppConfig appConfig, Context context) {
        devLevel = appConfig.getDevLevel();

        // The two setups differ only in the key resource and in the final boolean flag.
        if (DevLevel.isProductionAppByConfiguration(devLevel)) {
            CoolaDataTracker.setup(context, new CoolaDataTrackerOptions(
                    context.getResources().getString(R.string.cooladata_prod),
                    AppsFlyerLib.getInstance().getAppsFlyerUID(context),
                    false));
        } else {
            CoolaDataTracker.setup(context, new CoolaDataTrackerOptions(
                    context.getResources().getString(R.string.cooladata_qa),
                    AppsFlyerLib.getInstance().getAppsFlyerUID(context),
                    true));
        }
    }

    /**
     * The data and the type are kept as they are; only the name changes, through mapEventName.
     */
    private Event toScreenViewEvent(Event event) {
        return new Event(mapEventName(event), event.getEventData(), event.getType());
    }

    private String mapEventName(Event event) {
        String mappedName;

        // For example, "matches by date" becomes "fixtures_by_date_screenview". Names that are not
        // listed pass through unchanged, though only names accepted by isTrackedScreenName reach
        // this switch.
        switch (event.getEventName()) {
            case "match page":
                mappedName = matchPageScreenName(event);
                break;
            case "matches by date":
                mappedName = "fixtures_by_date_screenview";
                break;
            case "matches by team":
                mappedName = "fixtures_by_team_screenview";
                break;
            case "stats":
                // Hyphens become underscores, so a top_name of "top-scorers" yields
                // "stats_top_scorers_screenview". Without that key the name is "stats_screenview".
                String screenName = event.getEventData().containsKey("top_name") ?
                        "stats_" + event.getEventData().get("top_name").getDataStr().replace("-", "_") + "_screenview" :
                        "stats_screenview";
                mappedName = screenName;
                break;
            case "tables":
                mappedName = "tables_screenview";
                break;
            case "video":
                mappedName = "video_pageview";
                break;
            default:
                mappedName = event.getEventName();
                break;
        }

        return mappedName;
    }

    /**
     * A tab value of "lineups" gives "match_lineups_screenview"; without the tab entry the result
     * is "match_screenview".
     */
    private String matchPageScreenName(Event event) {
        return "match_" +
                (event.getEventData().get("SCREEN_MATCH_PAGE_PAGE_TAB") != null ?
                        event.getEventData().get("SCREEN_MATCH_PAGE_PAGE_TAB").getDataStr() + "_" :
                        ""
                ) +
                "screenview";
    }

    @Override
    public void reportEvent(Event event) {
        // Event types other than these three are dropped without any call.
        if (event.getType() == Event.EventType.PROCESS_FINISHED) {
            handleProcessFinished(event);
        } else if (event.getType() == Event.EventType.BUTTON_CLICKED) {
            handleButtonClicked(event);
        } else if (event.getType() == Event.EventType.SCREEN_VIEW) {
            // The six tracked names get a renamed screen-view event. Every other screen view goes
            // to handleScreenView, which drops anything that is neither a settings screen nor a
            // manage-favourites screen.
            if (isTrackedScreenName(event.getEventName())) {
                trackScreenView(event);
            } else {
                handleScreenView(event);
            }
        }
    }

    @Override
    public void updateData(Context context, AnalyticsPNData pnData) {
    }

    private void trackScreenView(Event event) {
        if (isTrackedScreenName(event.getEventName())) {
            sendEvent(toScreenViewEvent(event));
        }
    }

    /**
     * Must list the same names as mapEventName's special cases; otherwise a renaming case is never
     * reached, or a listed name is sent with its raw name.
     */
    private boolean isTrackedScreenName(String eventName) {
        switch (eventName) {
            case "matches by date":
            case "matches by team":
            case "tables":
            case "stats":
            case "match page":
            case "video":
                return true;
            default:
                return false;
        }
    }

    private void handleProcessFinished(Event event) {
        // Any name containing "FEED_FINISH" (case-sensitive substring) is forwarded unchanged
        // before the list below is checked.
        if (event.getEventName().contains("FEED_FINISH")) {
            sendEvent(event);
        } else {
            switch (event.getEventName()) {
                case "push_notification_receive":
                case "reaction_selection":
                case "push_notification_open":
                case "post_pageview":
                case "open_app":
                case "yahoo_webview_view_finished_loading":
                case "MATCHES_NOTIFICATIONS":
                case "onboarding_finish":
                case "rate_us_pop_up_display_session":
                case "change_language":
                    sendEvent(event);
                    break;
                // This event is rebuilt rather than forwarded. Process-finished names in neither
                // group are dropped.
                case "manage_feeds_completion":
                    trackManageFeedsCompletion(event);
                    break;
            }
        }
    }

    private void handleScreenView(Event event) {
        // Both spellings map to one "settings_screen_view" event that carries none of the original
        // data.
        if (event.getEventName().equals("Settings") || event.getEventName().equals("settings")) {
            sendEvent(new Event("settings_screen_view", Event.EventType.SCREEN_VIEW));
        } else if (isManageFavouritesScreen(event)) {
            // The settings keys, including OLD_SCREEN_NAME that identified this screen, are
            // removed from the event data before it is sent as manage_feeds_screen_view.
            removeScreenSettingsKeys(event);
            sendEvent(new Event("manage_feeds_screen_view", event.getEventData(), Event.EventType.SCREEN_VIEW));
        }
    }

    private void removeScreenSettingsKeys(Event event) {
        event.getEventData().remove("SCREEN_SETTINGS_SUB_SCREEN");
        event.getEventData().remove("SCREEN_SETTINGS_SUB_SCREEN_TYPE");
        event.getEventData().remove("OLD_SCREEN_NAME");
    }

    private boolean isManageFavouritesScreen(Event event) {
        // Checks for a null data map and a null OLD_SCREEN_NAME entry first, then does a
        // case-sensitive prefix match.
        return event.getEventData() != null &&
                event.getEventData().get("OLD_SCREEN_NAME") != null &&
                event.getEventData().get("OLD_SCREEN_NAME").getDataStr().startsWith("Manage Favourites");
    }

    private void handleButtonClicked(Event event) {
        // Names in the first group are forwarded unchanged, the other cases are renamed or
        // rebuilt, and any name not listed is dropped.
        switch (event.getEventName()) {
            case "reaction_click":
            case "old_share_click":
            case "scores_screen_click_on_league":
            case "cell opened":
            case "notifications_change_sound_settings":
            case "notification_settings_change":
                sendEvent(event);
                break;
            case "Settings":
            case "onboarding":
                handleSettingsButton(event);
                break;
            case "Rate Us pop up":
                trackRateUsPopUp(event);
                break;
            case "Top Menu":
                trackTopMenuItemsSelection(event);
                break;
            case "top_menu_click":
                trackTopMenuClick(event);
                break;
        }
    }

    private void sendEvent(Event event) {
        // Fixed data is added after the event's own entries, so on a key clash, such as
        // "app_version", the shared value wins.
        Map<String, Object> eventDataMap = toTrackingMap(event);
        eventDataMap.putAll(AnalyticsFixedData.getFixedData());
        CoolaDataTracker.trackEvent(event.getEventName(), eventDataMap);
        logToQa("Event: " + event.getEventName() + ",\ndata:\n" + eventDataMap);
    }

    private void logToQa(String eventName) {
        // QA logging is skipped for production builds.
        if (!DevLevel.isProductionAppByConfiguration(devLevel)) {
            QaLogs.addCooladataLog(eventName);
        }
    }

    private Map<String, Object> toTrackingMap(Event event) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : event.getEventData().keySet()) {
            // Each value is unwrapped through getDataAsObject, so the tracker receives plain
            // objects instead of EventData wrappers.
            map.put(key, event.getEventData().get(key).getDataAsObject());
        }
        return map;
    }

    private void trackTopMenuClick(Event event) {
        sendEvent(new Event("top_menu_click", event.getEventData(), Event.EventType.BUTTON_CLICKED));
    }

    /**
     * "Top Menu" clicks are sent under the name top_menu_items_selection with the same data.
     */
    private void trackTopMenuItemsSelection(Event event) {
        sendEvent(new Event("top_menu_items_selection", event.getEventData(), Event.EventType.BUTTON_CLICKED));
    }

    private void handleSettingsButton(Event event) {
        // A non-null button_clicked value marks a login or logout click. Otherwise only "Settings"
        // becomes settings_item_selection, and an "onboarding" event without that value is
        // dropped.
        if (event.getEventData().get("button_clicked") != null &&
                event.getEventData().get("button_clicked").getDataStr() != null) {
            handleFacebookButton(event);
        } else if (event.getEventName().equals("Settings")) {
            sendEvent(new Event("settings_item_selection", event.getEventData(), Event.EventType.BUTTON_CLICKED));
        }
    }

    private void handleFacebookButton(Event event) {
        String facebookButton = event.getEventData().get("button_clicked").getDataStr();
        assert facebookButton != null;

        // Button values other than these three send nothing.
        switch (facebookButton) {
            case "fb_logout":
                sendEvent(new Event("fb_logout", new HashMap<>(), Event.EventType.BUTTON_CLICKED));
                break;
            case "fb login success":
                if (event.getEventData().get("button_clicked").getDataStr().equals("Setting page")) {
                    event.getEventData().put("button_clicked", new Event.EventData("Settings"));
                }
                // location_type carries the original event name ("Settings" or "onboarding"), not
                // the button value.
                sendEvent(new Event("fb_login", facebookLoginData(event, true), Event.EventType.BUTTON_CLICKED));
                break;
            case "fb login failure":
                sendEvent(new Event("fb_login", facebookLoginData(event, false), Event.EventType.BUTTON_CLICKED));
                break;
        }
    }

    /**
     * Builds new data with two entries and carries none of the original event data; for example, a
     * failed login from onboarding gives location_type "onboarding" and completion "failure".
     */
    private Map<String, Event.EventData> facebookLoginData(Event event, boolean success) {
        Map<String, Event.EventData> data = new HashMap<>();
        data.put("location_type", new Event.EventData(event.getEventName()));
        data.put("completion", new Event.EventData(success ? "success" : "failure"));

        return data;
    }

    private void trackRateUsPopUp(Event event) {
        Map<String, Event.EventData> data = new HashMap<>();
        // Only the display-message value is kept, and it is stored under the new key
        // rate_us_pop_up_click.
        data.put("rate_us_pop_up_click", event.getEventData().get("RATE_US_POP_UP_DISPLAY_MESSAGE"));

        sendEvent(new Event(event.getEventName(), data, event.getType()));
    }

    private void trackManageFeedsCompletion(Event event) {
        Map<String, Event.EventData> data = new HashMap<>();
        // Each list is sent as its toString text, for example "[1, 2]", rather than as a list. The
        // keys, including their trailing spaces, must match the incoming keys exactly.
        data.put("teams_selected", new Event.EventData(event.getEventData().get("teams_selected").getDataList().toString()));
        data.put("teams_unselected ", new Event.EventData(event.getEventData().get("teams_unselected ").getDataList().toString()));
        data.put("leagues_selected", new Event.EventData(event.getEventData().get("leagues_selected").getDataList().toString()));
        data.put("leagues_unselected ", new Event.EventData(event.getEventData().get("leagues_unselected ").getDataList().toString()));
        data.put("categories_selected", new Event.EventData(event.getEventData().get("categories_selected").getDataList().toString()));
        data.put("categories_unselected ", new Event.EventData(event.getEventData().get("categories_unselected ").getDataList().toString()));

        sendEvent(new Event(event.getEventName(), data, Event.EventType.PROCESS_FINISHED));
    }
}
