/*
 * Builds the fragment for each position of the tables-and-stats picker and builds the picker's
 * titles. Positions are string indexes. With a valid knockouts entity, "0" is the knockouts web
 * page, "1" is tables and "2" is stats; without one, "0" is tables and "1" is stats. The fragments
 * and titles both depend on hasKnockout, which keeps each title matched to its fragment.
 */
package com.garvonor.usasports.presentation.scores;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.entitiy.KnockoutsTournamentEntity;
import com.garvonor.matches.presentation.view.fragment.WebViewFragment;
import com.garvonor.pagedFeeds.presentation.PagedFeedsFragment;
import com.garvonor.usasports.R;

public class TablesAndStatsProviderManager {

    /**
     * Without a valid knockouts entity, "0" goes on to the tables-or-stats choice and gives
     * tables.
     */
    public static Fragment getByPresenterType(String presenterType, KnockoutsTournamentEntity knockouts, Analytics analytics) {
        // Knockouts page occupies the first position of the list when present
        if (hasKnockout(knockouts) && presenterType.equals("0")) {
            WebViewFragment fragment =  new WebViewFragment();
            fragment.setAnalytics(analytics);
            // The arguments carry the knockouts URL, the knockouts title as the analytics screen
            // name, and true for the pinch and bottom-tabs keys.
            Bundle args = new Bundle();
            args.putString("WEB_VIEW_URL", knockouts.getUrl());
            args.putString("ITEM_SCREEN_NAME_FOR_ANALYTICS", knockouts.getTitle());
            args.putBoolean("ENABLE_PINCH", true);
            args.putBoolean("WITH_BOTTOM_TABS", true);
            fragment.setArguments(args);
            return fragment;
        } else {
            return getTablesOrStatsByPresenterType(presenterType, knockouts);
        }
    }

    /**
     * Only the stats position gives the stats feed, and any other value gives tables. For example,
     * with knockouts "2" gives stats and "1" gives tables.
     */
    public static Fragment getTablesOrStatsByPresenterType(String presenterType, KnockoutsTournamentEntity knockouts) {
        if (presenterType.equals(statsPositionInList(knockouts))) {
            return PagedFeedsFragment.newInstance("PAGED_STATS_PAGE_PRESENTER_TYPE");
        } else {
            return PagedFeedsFragment.newInstance("PAGED_TABLES_PRESENTER_TYPE");
        }
    }

    /**
     * Stats follows tables, so it moves down one place when knockouts takes position "0".
     */
    public static String statsPositionInList(KnockoutsTournamentEntity knockouts) {
        return hasKnockout(knockouts) ? "2" : "1";
    }
    public static String[] getSpinnerList(Context context, KnockoutsTournamentEntity knockouts) {
        if (hasKnockout(knockouts)) {
            String[] titles = context.getResources().getStringArray(R.array.stats_tables_titles_with_knockouts);
            // The knockouts entity's own title overwrites slot 0, so the resource array's first
            // entry only reserves that position.
            titles[0] = knockouts.getTitle();
            return titles;
        } else {
            return context.getResources().getStringArray(R.array.stats_tables_titles);
        }
    }

    /**
     * A null entity counts as no knockouts, so callers may pass null.
     */
    public static boolean hasKnockout(KnockoutsTournamentEntity knockouts) {
        return knockouts != null && knockouts.isValid();
    }
}
