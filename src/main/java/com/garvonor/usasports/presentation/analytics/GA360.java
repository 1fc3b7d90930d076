/*
 * Turns app analytics Event objects into Firebase Analytics events. reportEvent sends each event
 * down one of three paths by type: screen views, finished processes or button clicks. The last two
 * map each known event name to a category, action and label and all end in sendEventWithSubLabel;
 * event names with no case are dropped. A screen view builds a path-like screen name and moves the
 * current screen into the previous-screen fields. Every logged event carries those four screen
 * fields, so the order of screen views decides which screen an event is filed under. Each event is
 * also written as text to the crash report and, outside production, to QA logs and logcat.
 */
package com.garvonor.usasports.presentation.analytics;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.AnalyticsPNData;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.qaData.QaLogs;
import com.garvonor.domain.common.DevLevel;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.usasports.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;

/**
 * Holds the current and previous screen between calls, so one instance must see every event in
 * order for screen attribution to stay correct.
 */
public class GA360 implements Analytics {

    private static final String EVENT_NAME_RECOMMENDATION = "RECOMMENDATION";
    /**
     * Key into an event's data map that holds the label, also used for notification-change events.
     */
    private static final String EVENT_LABEL = "EVENT_LABEL";
    private static final String EVENT_ACTION = "EVENT_ACTION";

    private FirebaseAnalytics firebaseAnalytics;
    private GA360PropertiesManager propertiesManager;
    /**
     * Firebase event name for every screen view: the resource prefix followed by "screenview".
     */
    private final String screenViewEvent;
    /**
     * Not used as an event name; it is sent as the "event_status" value of every non-screen event.
     */
    private final String generalEvent;
    private CrashReport crashReport;
    private String environment;
    private AppConfig appConfig;
    private Prefs prefs;
    private final String prevScreenTypeKey = "prev_screen_type";
    /**
     * Set only by onScreenView; null until the first screen view, and logged as "none" while null.
     */
    private String screenType;
    private String screenName;
    private String prevScreenType;
    private String prevScreenName;

    public GA360(Context context, String environment, Lazy<UserProfileManager> lazy, CrashReport
            crashReport, Prefs prefs, AppConfig appConfig, AnalyticsPNData pnData) {
        // The constructor order matters: propertiesManager must exist, and environment, appConfig
        // and prefs must be assigned, before updateData runs at the end.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        propertiesManager = new GA360PropertiesManager(firebaseAnalytics, lazy);
        screenViewEvent = context.getResources().getString(R.string.event_prefix) + "screenview";
        generalEvent = context.getResources().getString(R.string.event_prefix) + "general";
        this.crashReport = crashReport;
        this.environment = environment;
        this.appConfig = appConfig;
        this.prefs = prefs;
        updateData(context, pnData);
    }

    private boolean isScreenViewType(Event.EventType type) {
        return type == Event.EventType.SCREEN_VIEW;
    }

    @Override
    public void reportEvent(Event event) {
        // Event types other than these three are ignored without logging.
        if (isScreenViewType(event.getType())) {
            onScreenView(event);
        } else if (event.getType() == Event.EventType.PROCESS_FINISHED) {
            onProcessFinished(event);
        } else if (event.getType() == Event.EventType.BUTTON_CLICKED) {
            onButtonClicked(event);
        }

    }

    @Override
    public void updateData(Context context, AnalyticsPNData pnData) {
        // Sends the user properties again, using the environment, config and prefs held since
        // construction.
        propertiesManager.updatePropertys(context, environment, appConfig, prefs, pnData);
    }

    private void onButtonClicked(Event event) {
        // Switching on a String throws NullPointerException if the event name is null; names with
        // no case send nothing.
        switch (event.getEventName()) {
            case "top_menu_click": {
                // Sends no label, so "event_label" is logged as "none".
                sendScreenEvent("Navigation menu", "menu_open");
                break;
            }
            case "Top Menu": {
                sendEventWithLabel("Navigation menu", "menu_click", getEventDataString(event, "item_selected"));
                break;
            }
            case "Rate Us pop up": {
                sendEventWithLabel("Rate us popup", "rate_us_click", getEventDataString(event, "RATE_US_POP_UP_DISPLAY_MESSAGE"));
                break;
            }
            case "NOT_SUPPORT_FEED_LANGUAGE_DIALOG":
            case "NOT_SUPPORT_FEED_LANGUAGE_DIALOG_CLICK":
                // One case covers both names: the dialog name gives action
                // "language_not_supported_impression" and the click name gives
                // "language_not_supported_click".
                sendEventWithLabel("Language not supported popup", "language_not_supported_" +
                                (event.getEventName().equals("NOT_SUPPORT_FEED_LANGUAGE_DIALOG") ? "impression" : "click"),
                        getEventDataString(event, "NOT_SUPPORT_FEED_LANGUAGE_DIALOG_TEXT"));
                break;
            case "ONBOARDING_BACK_CLICKED":
            case "SETTINGS_CONNECT_BACK_CLICKED":
                sendEventWithLabel(
                        event.getEventName().equals("ONBOARDING_BACK_CLICKED") ? "Onboarding" : "Setting page",
                        "back_button_click", getEventDataString(event, "button_clicked"));
                break;
            case "CONNECT_CLICKED":
                // The category comes from the event's "button_clicked" data, not from the current
                // screen; the label is fixed.
                sendEventWithLabel(getEventDataString(event, "button_clicked"), "connect_click", "facebook");
                break;
            case "fb login success":
                sendEventWithLabel(getEventDataString(event, "button_clicked"), "connect_success", "facebook");
                break;
            case "Skip button clicked":
                sendScreenEvent(getEventDataString(event, "button_clicked"), "continue_as_guest_click");
                break;
            case "cell_click": {
                // The label joins two data values, e.g. item_type "video" and item_number "3" give
                // "cell_type=video;position=3".
                sendEventWithLabel(getEventDataString(event, "FEED_TYPE"), "cell_click", "cell_type=" + getEventDataString(event, "item_type") + ";position=" + getEventDataString(event, "item_number"));
                break;
            }
            case "view_more_leagues_click": {
                sendScreenEvent(getEventDataString(event, "location_type"), "view_more_leagues_click");
                break;
            }
            case "add_more_feeds_click": {
                sendScreenEvent(getEventDataString(event, "location_type"), "add_more_feeds_click");
                break;
            }
            case "share_click": {
                sendEventWithLabel(getEventDataString(event, "location_type"), "article_share_click", getEventDataString(event, "Share option clicked"));
                break;
            }
            case "bell_button_click": {
                sendEventWithLabel(getEventDataString(event, "location_type"), "bell_button_click", getEventDataString(event, "MATCH_ID"));
                break;
            }
            case "add_more_teams_click": {
                sendScreenEvent(getEventDataString(event, "location_type"), "add_more_teams_click");
                break;
            }
            case "follow_match_click": {
                // The label is the current screenName field from the last screen view, not a value
                // from the event.
                sendEventWithLabel("Match page", "follow_match_click", screenName);
                break;
            }
            case "customize_notifications_click": {
                sendEventWithLabel(getEventDataString(event, "location_type"), "customize_notifications_click", screenName);
                break;
            }
            case "change_lineups_team": {
                sendEventWithLabel(getEventDataString(event, "location_type"), "change_lineups_team", getEventDataString(event, "EVENT_LABEL"));
                break;
            }
            case "POST_PAGE_SWIPED": {
                sendEventWithLabel("Article page", "next_article_click", getEventDataString(event, "EVENT_LABEL"));
                break;
            }
            case "cookie_consent_click": {
                sendEventWithLabel("Cookie consent popup", "cookie_consent_click", getEventDataString(event, "EVENT_LABEL"));
                break;
            }
        }
    }

    // Exchanges the current and previous screen so events can be attributed to the previous screen.
    private void swapPreviousScreen() {
        // Calling this twice puts every field back as it was, which is why each use below comes in
        // a matched pair.
        String prevName = screenName;
        screenName = prevScreenName;
        prevScreenName = prevName;

        String prevType = screenType;
        screenType = prevScreenType;
        prevScreenType = prevType;
    }

    private void onProcessFinished(Event event) {
        switch (event.getEventName()) {
            case "rate_us_pop_up_display_session": {
                sendEventWithLabel("Rate us popup", "rate_us_impression", getEventDataString(event, "RATE_US_POP_UP_DISPLAY_MESSAGE"));
                break;
            }
            case "manage_feeds_completion": {

                // While swapped, the events below carry the previous screen as screen_name; the
                // second swap before break must stay, or every later event would carry the swapped
                // screens.
                swapPreviousScreen();

                String category = getEventDataString(event, "manage_feeds_completion_source");
                // fixStringArrayFormat turns "[1, 2]" into "1;2;" and an empty list "[]" into "",
                // so sendIfNotEmpty sends one event per list that actually changed.
                sendIfNotEmpty(category, "teams_added", propertiesManager.fixStringArrayFormat(getEventDataString(event, "teams_selected")));
                sendIfNotEmpty(category, "teams_removed", propertiesManager.fixStringArrayFormat(getEventDataString(event, "teams_unselected ")));
                sendIfNotEmpty(category, "leagues_added", propertiesManager.fixStringArrayFormat(getEventDataString(event, "leagues_selected")));
                sendIfNotEmpty(category, "leagues_removed", propertiesManager.fixStringArrayFormat(getEventDataString(event, "leagues_unselected ")));
                sendIfNotEmpty(category, "categories_added", propertiesManager.fixStringArrayFormat(getEventDataString(event, "categories_selected")));
                sendIfNotEmpty(category, "categories_removed", propertiesManager.fixStringArrayFormat(getEventDataString(event, "categories_unselected ")));

                swapPreviousScreen();
                break;
            }
            case "MATCHES_NOTIFICATIONS": {
                // The action is the notification status taken from event data, and the label is
                // "/match/" followed by the notification type.
                sendEventWithLabel("Push Notifications", getEventDataString(event, "MATCHES_NOTIFICATIONS_STATUS"), "/match/" + getEventDataString(event, "MATCHES_NOTIFICATIONS_TYPE"));
                break;
            }
            case "POST_NOTIFICATIONS": {
                // The caption is turned into a slug for the label, e.g. post_id "5" and caption
                // "Big Win" give "/posts/5/big-win".
                sendEventWithLabel("Push Notifications", getEventDataString(event, "MATCHES_NOTIFICATIONS_STATUS"), "/posts/" + getEventDataString(event, "post_id") + "/" + toScreenSlug(getEventDataString(event, "caption")));
                break;
            }
            case "reaction_selection": {
                sendEventWithLabel(getEventDataString(event, "location_type"), "article_like_click", getEventDataString(event, "reaction_translate_key"));
                break;
            }
            case EVENT_NAME_RECOMMENDATION: {
                // Both the action and the label come from event data; the label is the provider
                // plus an optional position.
                sendEventWithLabel(getEventDataString(event, "location_type"), getEventDataString(event, "EVENT_NAME"), getRecommendationLabel(event));
                break;
            }
            case "match_click": {
                sendEventWithLabel(getEventDataString(event, "location_type"), "match_click", getEventDataString(event, "MATCH_SCREEN_NAME"));
                break;
            }
            case "no match impression": {
                sendScreenEvent(getEventDataString(event, "location_type"), "no_match_impression");
                break;
            }
            case "change_language": {
                sendEventWithLabel("Settings", "change_language", getEventDataString(event, "new_value"));
                break;
            }
            case "notification_settings_change": {
                sendEventWithLabel("Notification setting page", "change_" + getEventDataString(event, "item_changed_for") + "_news_notification",
                        getEventDataString(event, "new_value"));
                break;
            }
            case "change_team_matches_notification": {
                sendNotificationChange(event);
                break;
            }
            case "change_match_notification": {
                // Same matched swap as manage_feeds_completion: the change is filed under the
                // previous screen, then the fields are put back.
                swapPreviousScreen();
                sendNotificationChange(event);
                swapPreviousScreen();
                break;
            }
            case "scroll_depth": {
                // Reads both keys directly, so both must be present with non-null values;
                // getEventDataString's empty-string fallback does not apply here.
                sendEventWithLabel(((Event.EventData) event.getEventData().get("SCROLL_DEPTH_SOURCE")).getDataStr(), "scroll_depth", ((Event.EventData) event.getEventData().get("last_element_on_feed_position")).getDataStr());
                break;
            }
            case "Post Page": {
                sendEventWithLabel("Article page", "number_of_article_pages_viewed", getEventDataString(event, "Swipe Posts"));
                break;
            }
            case "VIDEO_PAGE_EVENTS": {
                // Action and label both come from the event's data under the EVENT_ACTION and
                // EVENT_LABEL keys.
                sendEventWithLabel("Video page", getEventDataString(event, EVENT_ACTION), getEventDataString(event, EVENT_LABEL));
                break;
            }
            case "cookie_consent_impression": {
                sendScreenEvent("Cookie consent popup", "cookie_consent_impression");
                break;
            }
        }
    }

    /**
     * Needs "location_type", EVENT_LABEL and "EVENT_SUB_LABEL" to be present; the value is fixed
     * at 0 and the raw event name becomes the action, which is slugged later.
     */
    private void sendNotificationChange(Event event) {
        sendEventWithSubLabel(
                ((Event.EventData) event.getEventData().get("location_type")).getDataStr(),
                event.getEventName(),
                ((Event.EventData) event.getEventData().get(EVENT_LABEL)).getDataStr(),
                0,
                ((Event.EventData) event.getEventData().get("EVENT_SUB_LABEL")).getDataStr());
    }

    private void sendIfNotEmpty(String category, String action, String value) {
        // Skips null and "" so that unchanged lists do not produce events whose label would read
        // "none".
        if (value != null && !value.equals("")) {
            sendEventWithLabel(category, action, value);
        }
    }

    @NonNull
    private String getRecommendationLabel(Event event) {
        // With provider "p" and position "2" the label is "p;position=2"; without the position key
        // it is just the provider.
        String label = getEventDataString(event, "RECOMMENDATION_PROVIDER_KEY");
        if (event.getEventData().containsKey("RECOMMENDATION_POSITION_KEY")) {
            label += ";position=" + getEventDataString(event, "RECOMMENDATION_POSITION_KEY");
        }
        return label;
    }

    /**
     * Builds the path-like screen name for a screen view from its event name; any unlisted name
     * gives "screen-name-error".
     */
    private String getScreenName(Event event) {
        String screenName;
        switch (event.getEventName()) {
            case "match page": {
                // The tab segment is added only when the tab value is present; otherwise the path
                // ends at the status.
                screenName = "/match-page/" +
                        event.getEventData().get("league_id") + "/" +
                        event.getEventData().get("SCREEN_MATCH_PAGE_HOME_TEAM_ID") + "-vs-" +
                        event.getEventData().get("SCREEN_MATCH_PAGE_AWAY_TEAM_ID") + "/" +
                        event.getEventData().get("SCREEN_MATCH_PAGE_STATUS") +
                        (event.getEventData().get("SCREEN_MATCH_PAGE_PAGE_TAB") != null ? "/" + ((Event.EventData) event.getEventData().get("SCREEN_MATCH_PAGE_PAGE_TAB")).getDataStr() : "");
                break;
            }
            case "matches by date": {
                // With status "live" and days diff "1" this gives "/matches-by-date/live/1";
                // without the days diff there is no trailing segment.
                screenName = "/matches-by-date/" + getEventDataString(event, "SCREEN_MATCHES_BY_DATE_STATUS") + getMatchesByDateSuffix(event);
                break;
            }
            case "matches by team": {
                screenName = "/matches-by-team/" + getEventDataString(event, "SCREEN_MATCHES_BY_TEAM_ID");
                break;
            }
            case "stats": {
                // "top_name" adds a segment only when its key is present.
                screenName = "/stats/" + getEventDataString(event, "SCREEN_TABLES_OR_STATS_LEAGUE_ID") + (event.getEventData().containsKey("top_name") ? "/" + getEventDataString(event, "top_name") : "");
                break;
            }
            case "tables": {
                screenName = "/tables/" + getEventDataString(event, "SCREEN_TABLES_OR_STATS_LEAGUE_ID");
                break;
            }
            case "article": {
                screenName = "/posts/" + getEventDataString(event, "SCREEN_POST_PAGE_ID") + "/" + getEventDataString(event, "SCREEN_POST_PAGE_TITLE");
                break;
            }
            case "video": {
                screenName = "/videos/" + event.getEventData().get("video");
                break;
            }
            case "scores": {
                screenName = "/scores";
                break;
            }
            case "feed": {
                // With type "team" and name "x" this gives "/feed/team/x"; if the name is empty
                // the trailing "/" is trimmed later in onScreenView.
                screenName = "/feed/";

                if (event.getEventData().containsKey("SCREEN_FEED_TYPE"))
                    screenName += getEventDataString(event, "SCREEN_FEED_TYPE") + "/";

                screenName += getEventDataString(event, "SCREEN_FEED_NAME");
                break;
            }
            case "settings": {
                // With no sub-screen this returns "/settings/", which onScreenView trims to
                // "/settings".
                screenName = getSettingsScreenPath(event);
                break;
            }
            case "external page":
            case "youtube":
            case "twitter page":
            case "yahoo matches": {
                // These screens use the page URL as the screen name; it is still lowercased with
                // spaces replaced by hyphens when logged.
                screenName = getEventDataString(event, "SCREEN_EXTERNAL_PAGE_URL");
                break;
            }
            case "about": {
                screenName = "/about";
                break;
            }
            case "welcome": {
                screenName = "/welcome";
                break;
            }
            case "onboarding": {
                screenName = "/onboarding/" + getEventDataString(event, "SCREEN_ONBOARDING_TYPE");
                break;
            }
            case "media page": {
                screenName = "/" + getEventDataString(event, "SCREEN_MEDIA_SOURCE") + "/" + getEventDataString(event, "SCREEN_MEDIA_TYPE") + "/" + getEventDataString(event, "SCREEN_MEDIA_ID");
                break;
            }
            case "launch": {
                // Side effect: the launch screen writes "pnTags" into the event's data, which
                // onScreenView reads after this method returns and adds to the bundle.
                event.getEventData().put("pnTags", new Event.EventData(propertiesManager.fixStringArrayFormat(appConfig.getNotificationsController().getPnTags())));
                screenName = "/launch-screen/" + getEventDataString(event, "SCREEN_LAUNCH_CAMPAIGN_NAME");
                break;
            }
            default: {
                screenName = "screen-name-error";
                break;
            }
        }

        return screenName;
    }

    @NonNull
    private String getMatchesByDateSuffix(Event event) {
        // Adds "/<days diff>" only when that key is present, else "".
        return event.getEventData().containsKey("SCREEN_MATCHES_BY_DATE_DAYS_DIFF") ? "/" + getEventDataString(event, "SCREEN_MATCHES_BY_DATE_DAYS_DIFF") : "";
    }

    private String getSettingsScreenPath(Event event) {
        String screenPath;
        // containsKey, not a null check: a key mapped to null still takes the else branch and
        // yields "" as the sub-screen.
        if (!event.getEventData().containsKey("SCREEN_SETTINGS_SUB_SCREEN")) {
            screenPath = "/settings/";
        } else {
            switch (getEventDataString(event, "SCREEN_SETTINGS_SUB_SCREEN")) {
                case "SCREEN_SETTINGS_SUB_SCREEN_LOGIN":
                    screenPath = "/settings/login";
                    break;
                case "SCREEN_SETTINGS_SUB_SCREEN_LANGUAGE":
                    screenPath = "/settings/language";
                    break;
                case "SCREEN_SETTINGS_SUB_SCREEN_MANAGE_FEEDS":
                    screenPath = "/settings/teams-and-leagues/" + getEventDataString(event, "SCREEN_SETTINGS_SUB_SCREEN_TYPE");
                    break;
                case "SCREEN_SETTINGS_SUB_SCREEN_NOTIFICATIONS":
                    screenPath = "/settings/notifications";
                    break;
                case "SCREEN_SETTINGS_SUB_SCREEN_FEED_OR_MATCH_NOTIFICATIONS":
                    screenPath = "/settings/notifications/" + getEventDataString(event, "SCREEN_SETTINGS_NOTIFICATIONS_FEED_TYPE") + "/" + getNotificationFeedPath(event);
                    break;
                default:
                    // An unknown sub-screen gives "", which is logged as "none".
                    screenPath = "";
            }
        }
        return screenPath;
    }

    private String getNotificationFeedPath(Event event) {
        String path = getEventDataString(event, "SCREEN_SETTINGS_NOTIFICATIONS_FEED_ID");
        // Feed "12" with sub-feed "34" gives "12-vs-34"; a missing or null sub-feed leaves just
        // "12".
        if (event.getEventData().get("SCREEN_SETTINGS_NOTIFICATIONS_SUB_FEED_ID") != null) {
            path += "-vs-" + getEventDataString(event, "SCREEN_SETTINGS_NOTIFICATIONS_SUB_FEED_ID");
        }
        return path;
    }

    private String getEventDataString(Event event, String key) {
        // A missing key or a null value gives ""; any other value is cast to Event.EventData, so
        // the map must hold only that type.
        return event.getEventData().get(key) != null ? ((Event.EventData) event.getEventData().get(key)).getDataStr() : "";
    }

    private void sendScreenEvent(String category, String action) {
        // Null label and zero value; used for impression-style events that have no detail.
        sendEventWithValue(category, action, null, 0);
    }

    private void sendEventWithLabel(String category, String action, String label) {
        sendEventWithValue(category, action, label, 0);
    }

    private void sendEventWithValue(String category, String action, String label, int value) {
        sendEventWithSubLabel(category, action, label, value, null);
    }

    /**
     * Every non-screen event ends here; null or empty category, label and sub-label become "none",
     * and the action is slugged into the Firebase event name.
     */
    private void sendEventWithSubLabel(String category, String action, String label, int value, String subLabel) {
        Bundle bundle = new Bundle();
        bundle.putString("event_category", valueOrNone(category));
        bundle.putString("event_label", valueOrNone(label));
        bundle.putString("event_sub_label", valueOrNone(subLabel));
        bundle.putInt("event_value", value);
        bundle.putString("event_status", generalEvent);
        // The action is slugged the same way for Firebase and for the debug text, so both show the
        // same name.
        logFirebaseEvent(toScreenSlug(action), bundle);
        logGa360Debug(toScreenSlug(action), category, label, subLabel, value, null);
    }

    private void onScreenView(Event event) {
        // The current screen moves to previous before the new one is computed; only one step of
        // history is kept.
        prevScreenName = screenName;
        prevScreenType = screenType;

        screenName = getScreenName(event);
        screenType = event.getEventName();

        // Only one trailing slash is removed, e.g. "/settings/" becomes "/settings".
        if (screenName.endsWith("/")) {
            screenName = screenName.substring(0, screenName.length() - 1);
        }

        Bundle bundle = new Bundle();
        // Only the launch screen puts "pnTags" into the data (in getScreenName above), so other
        // screen views send a bundle that holds only the screen fields.
        if (event.getEventData().get("pnTags") != null) {
            bundle.putString("pnTags", getEventDataString(event, "pnTags"));
        }
        logFirebaseEvent(screenViewEvent, bundle);
        // Sends no category, label or sub-label, so they all appear as "none" in the debug text.
        logGa360Debug(screenViewEvent, null, null, null, 0, getEventDataString(event, "pnTags"));
    }

    /**
     * Changes the bundle passed in by adding the four screen fields from the current state, so
     * every event shows the screen it happened on.
     */
    private void logFirebaseEvent(String action, Bundle bundle) {

        // Names are slugged, e.g. "/posts/5/Big Win" becomes "/posts/5/big-win"; before any screen
        // view they read "none".
        bundle.putString("screen_name", toScreenSlug(screenName));
        bundle.putString("screen_type", valueOrNone(screenType));

        bundle.putString("prev_screen_name", toScreenSlug(prevScreenName));
        bundle.putString("prev_screen_type", valueOrNone(prevScreenType));

        firebaseAnalytics.logEvent(action, bundle);
    }

    /**
     * Builds the same fields as the Firebase bundle into one line-per-field text block.
     */
    private void logGa360Debug(String eventName, String category, String label, String subLabel, int value, String pnTags) {
        StringBuilder sb = new StringBuilder();
        sb.append("event_name: ")
                .append(eventName)
                .append("\nscreen_type: ")
                .append(valueOrNone(screenType))
                .append("\nscreen_name: ")
                .append(toScreenSlug(screenName))
                .append("\nprev_screen_type: ")
                .append(valueOrNone(prevScreenType))
                .append("\nprev_screen_name: ")
                .append(toScreenSlug(prevScreenName))
                .append("\nevent_category: ")
                .append(valueOrNone(category))
                .append("\nevent_label: ")
                .append(valueOrNone(label))
                .append("\nevent_sub_label: ")
                .append(valueOrNone(subLabel))
                .append("\nevent_value: ")
                .append(value)
                .append("\npnTags: ")
                .append(valueOrNone(pnTags));

        String data = sb.toString();
        // The crash report gets every event in every environment; QA logs and logcat get it only
        // outside production.
        crashReport.log(data);
        logQaData(data);
    }

    private void logQaData(String data) {
        // Whether the build counts as production is decided from the environment string passed to
        // the constructor.
        if (!DevLevel.isProductionAppByConfiguration(environment)) {
            QaLogs.addGa360Log(data);
            Log.d("GA360", "logData: " + data);
        }
    }

    private String valueOrNone(String value) {
        // Treats null and "" the same, so an empty field never shows up blank in analytics.
        if (value == null || value.equals("")) {
            return "none";
        }
        return value;
    }

    private String toScreenSlug(String value) {
        // Only spaces are replaced; other characters stay as they are, and toLowerCase uses the
        // default locale.
        return valueOrNone(value).replace(" ", "-").toLowerCase();
    }

}
