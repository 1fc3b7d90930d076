/*
 * Opens the add-leagues screen through the app's navigation, passing a fixed argument bundle, and
 * in one overload also reports the click to analytics. Both overloads navigate with the same
 * action name and arguments. Only the four-argument overload sends an event, and it tags that
 * event with the location the caller gives.
 */
package com.garvonor.scores.presentation.view;

import android.content.Context;
import android.os.Bundle;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.scores.R;

import java.util.HashMap;

public class OnAddMoreLeaguesClickListener {

    /**
     * Navigation only; no analytics event is sent from this overload.
     */
    public static void onAddMoreLeaguesClicked(Context context, AppConfig appConfig) {
        appConfig.getNavigation().navigateAction(context, createArguments(), "MOVE_TO_ADD_LEAGUES");
    }

    public static void onAddMoreLeaguesClicked(Context context, AppConfig appConfig, Analytics analytics, String location) {
        appConfig.getNavigation().navigateAction(context, createArguments(), "MOVE_TO_ADD_LEAGUES");
        // The event is reported after navigation has been requested.
        reportAddMoreLeaguesClick(analytics, location);
    }

    private static Bundle createArguments() {
        Bundle args = new Bundle();
        // The leagues screen is not expandable, unlike the teams variant in
        // OnAddMoreTeamsClickListenter, which sets this to true.
        args.putBoolean("IS_EXPANDABLE", false);
        args.putString("REMOVING_BEHAVIOR", "FEEDS_SELECTION_KEEP_AT_LEAST_ONE_LEAGUE_AND_ONE_TEAM");
        args.putString("DATA_SOURCE_TYPE", "FEEDS_DATA_SOURCE_TYPE");
        // The title travels as an int resource id rather than a resolved string.
        args.putInt("PAGE_TITLE_RESOURCE_ID", R.string.edit_leagues);
        return args;
    }

    private static void reportAddMoreLeaguesClick(Analytics analytics, String location) {
        HashMap<String, com.garvonor.domain.common.analyticsEvents.Event.EventData> map = new HashMap<>();
        // The caller's location string becomes the single location_type parameter of the
        // add_more_feeds_click event.
        map.put("location_type", new com.garvonor.domain.common.analyticsEvents.Event.EventData(location));
        analytics.reportEvent(new com.garvonor.domain.common.analyticsEvents.Event("add_more_feeds_click", map, com.garvonor.domain.common.analyticsEvents.Event.EventType.BUTTON_CLICKED));
    }

}
