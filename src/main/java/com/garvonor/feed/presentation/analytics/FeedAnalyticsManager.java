/*
 * Static helpers that turn feed interactions into analytics events. Each public method builds a
 * map of EventData values under the key constants declared here, wraps it in an Event with a name
 * and type, and passes it to the given Analytics. Item open and share each report two events: a
 * short click event, then a fuller one from reportItemEvent carrying location, item type and
 * position. Item types become short labels through getItemTypeName, while the feed-finish event
 * derives its type label from the adapter's last viewed item.
 */
package com.garvonor.feed.presentation.analytics;

import android.support.annotation.NonNull;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.entitiy.FeedDataViewItem.ViewType;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.domain.common.analyticsEvents.Event.EventData;
import com.garvonor.feed.presentation.view.adapter.FeedAdapter;

import java.util.HashMap;

import static com.garvonor.domain.common.analyticsEvents.Event.EventType.BUTTON_CLICKED;
import static com.garvonor.domain.common.analyticsEvents.Event.EventType.PROCESS_FINISHED;

public class FeedAnalyticsManager {

    public static final String TIME_SPENT_ON_VIEW_KEY = "time_spent_on_view";
    public static final String LAST_ELEMENT_ON_FEED_POSITION_KEY = "last_element_on_feed_position";
    public static final String LAST_ELEMENT_ON_FEED_TYPE_KEY = "last_element_on_feed_type";
    public static final String FEED_LOCATION_KEY = "feed_location";
    public static final String LOCATION_TYPE_KEY = "location_type";
    public static final String TYPE_KEY = "item_type";
    public static final String POSITION_KEY = "item_number";

    /**
     * Reports a FEED_FINISH event of type PROCESS_FINISHED with the map built below.
     */
    public static void sendFeedViewFinishedEvent(Analytics analytics, FeedAdapter adapter, int feedViewPositionOnDepth, String navigationName, String feedLocation, int position) {
        HashMap<String, Event.EventData> eventData = buildFeedFinishedData(adapter, feedViewPositionOnDepth, navigationName, feedLocation, position);
        analytics.reportEvent(new Event("FEED_FINISH", eventData, PROCESS_FINISHED));
    }

    @NonNull
    private static HashMap<String, Event.EventData> buildFeedFinishedData(FeedAdapter adapter, int feedViewPositionOnDepth, String navigationName, String feedLocation, int position) {
        String type = getLastViewedTypeName(adapter);
        HashMap<String, EventData> eventData = new HashMap<>();
        // The value placed under each key is exactly the argument written here; for example,
        // position goes under FEED_LOCATION_KEY, and feedLocation and navigationName are joined
        // under LOCATION_TYPE_KEY.
        eventData.put(TIME_SPENT_ON_VIEW_KEY, new EventData(feedViewPositionOnDepth));
        eventData.put(LAST_ELEMENT_ON_FEED_POSITION_KEY, new EventData(adapter.getLastViewedPosition()));
        eventData.put(LAST_ELEMENT_ON_FEED_TYPE_KEY, new EventData(type));
        eventData.put(FEED_LOCATION_KEY, new EventData(position));
        eventData.put(LOCATION_TYPE_KEY, new EventData(feedLocation + " - " + navigationName));
        return eventData;
    }

    private static String getLastViewedTypeName(FeedAdapter adapter) {
        ViewType lastViewedItemType = adapter.getLastViewedItemType();
        // A null type becomes an empty string, so the result is "" rather than an exception.
        String typeString = (lastViewedItemType == null) ? "" : lastViewedItemType.toString();
        // "_VIEW" is removed before "_TYPE", then any remaining underscores, then the text is
        // lower-cased. If toString gives the constant name, TIMEOUT_TWEET_VIEW_TYPE becomes
        // TIMEOUT_TWEET_TYPE, then TIMEOUT_TWEET, then "timeouttweet".
        return typeString.replace("_VIEW", "").replace("_TYPE", "").replaceAll("_", "").toLowerCase();
    }

    /**
     * Exposes the same short label used in item events, so other callers get matching names.
     */
    public static String getTypeNameForReactionsSelectionAnalytics(ViewType viewType) {
        return getItemTypeName(viewType);
    }

    public static void sendItemOpenEvent(Analytics analytics, String navigationName, String feedLocation, ViewType viewType, int position) {
        HashMap<String, EventData> typeData = new HashMap<>();
        // Any navigation name containing "Timeout" is reported as "Timeout page", and every other
        // name as "Feed page"; a null navigationName throws here.
        typeData.put("FEED_TYPE", new EventData(navigationName.contains("Timeout") ? "Timeout page" : "Feed page"));
        typeData.put(TYPE_KEY, new EventData(getItemTypeName(viewType)));
        typeData.put(POSITION_KEY, new EventData(position));
        analytics.reportEvent(new Event("cell_click", typeData, BUTTON_CLICKED));

        // Reported after the cell_click event, so one open produces two events.
        reportItemEvent(analytics, navigationName, feedLocation, viewType, position, "cell opened");
    }

    public static void sendShareOpenEvent(Analytics analytics, String navigationName, String feedLocation, ViewType viewType, int position) {

        HashMap<String, EventData> typeData = new HashMap<>();
        // The share_click event always reports "Feed page", whatever navigationName and
        // feedLocation are.
        typeData.put(LOCATION_TYPE_KEY, new EventData("Feed page"));
        analytics.reportEvent(new Event("share_click", typeData, BUTTON_CLICKED));

        reportItemEvent(analytics, navigationName, feedLocation, viewType, position, "old_share_click");
    }

    public static void sendReactionsOpenEvent(Analytics analytics, String navigationName, String feedLocation, ViewType viewType, int position) {
        reportItemEvent(analytics, navigationName, feedLocation, viewType, position, "reaction_click");
    }

    /**
     * Shared by the open, share and reaction methods, so their detailed events carry the same
     * three keys.
     */
    private static void reportItemEvent(Analytics analytics, String navigationName, String feedLocation, ViewType viewType, int position, String eventKey) {
        HashMap<String, EventData> eventData = buildItemData(navigationName, feedLocation, viewType, position);
        analytics.reportEvent(new Event(eventKey, eventData, BUTTON_CLICKED));
    }

    @NonNull
    private static HashMap<String, EventData> buildItemData(String navigationName, String feedLocation, ViewType viewType, int position) {
        HashMap<String, EventData> eventData = new HashMap<>();
        // The location text has the form feedLocation, then " - ", then navigationName; a null
        // part appears as "null".
        eventData.put(LOCATION_TYPE_KEY, new EventData(feedLocation + " - " + navigationName));
        eventData.put(TYPE_KEY, new EventData(getItemTypeName(viewType)));
        eventData.put(POSITION_KEY, new EventData(position));
        return eventData;
    }

    private static String getItemTypeName(ViewType viewType) {
        // Switching on a null viewType throws NullPointerException, so callers must pass a value.
        switch (viewType) {
            case IMAGE:
                return "image";
            case YOUTUBE:
                return "youtube";
            case TWEET_VIEW_TYPE:
            case TIMEOUT_TWEET_VIEW_TYPE:
            case FEED_ITEM_TWEET_WITH_IMAGE:
                return "twitter";
            case VIDEO_SINGLE_ITEM_VIEW:
                return "video";
            case GIF:
                return "gif";
            // Any type not listed above, including new constants, is labelled "article".
            default:
                return "article";
        }
    }

    /**
     * Reports a match_click event carrying the match name and a fixed "Feed page" location.
     */
    public static void sendFeedMatchClickedAnalytics(Analytics analytics, String matchBlogName) {
        HashMap<String, EventData> matchAnalyticsParams = new HashMap<>();
        matchAnalyticsParams.put("MATCH_SCREEN_NAME", new Event.EventData(matchBlogName));
        matchAnalyticsParams.put(LOCATION_TYPE_KEY, new EventData("Feed page"));
        analytics.reportEvent(new Event("match_click", matchAnalyticsParams, PROCESS_FINISHED));
    }
}
