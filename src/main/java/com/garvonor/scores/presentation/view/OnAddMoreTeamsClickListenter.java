/*
 * Opens the add-teams screen through the app navigation and always reports the click to analytics.
 * The argument bundle matches the leagues variant except that the screen is expandable and titled
 * with edit_teams. The analytics location is fixed here rather than passed in.
 */
package com.garvonor.scores.presentation.view;

import android.content.Context;
import android.os.Bundle;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.scores.R;

import java.util.HashMap;

public class OnAddMoreTeamsClickListenter {

    public static void onAddMoreTeamsClicked(Context context, AppConfig appConfig, Analytics analytics) {
        appConfig.getNavigation().navigateAction(context, createArguments(), "MOVE_TO_ADD_TEAMS");
        reportAddMoreTeamsClick(analytics);
    }

    private static Bundle createArguments() {
        Bundle args = new Bundle();
        // The teams screen is expandable, while the leagues variant passes false.
        args.putBoolean("IS_EXPANDABLE", true);
        args.putString("REMOVING_BEHAVIOR", "FEEDS_SELECTION_KEEP_AT_LEAST_ONE_LEAGUE_AND_ONE_TEAM");
        args.putString("DATA_SOURCE_TYPE", "FEEDS_DATA_SOURCE_TYPE");
        args.putInt("PAGE_TITLE_RESOURCE_ID", R.string.edit_teams);
        return args;
    }

    private static void reportAddMoreTeamsClick(Analytics analytics) {
        HashMap<String, com.garvonor.domain.common.analyticsEvents.Event.EventData> map = new HashMap<>();
        // The location is hard-coded, so every report from here is attributed to "Matches by
        // team".
        map.put("location_type", new com.garvonor.domain.common.analyticsEvents.Event.EventData("Matches by team"));
        analytics.reportEvent(new com.garvonor.domain.common.analyticsEvents.Event("add_more_teams_click", map, com.garvonor.domain.common.analyticsEvents.Event.EventType.BUTTON_CLICKED));
    }

}
