/*
 * Chooses which scores screen to open and supplies the values for the scores spinner. A resource
 * flag picks the matches-selection screen outright. Otherwise the chosen score type is compared
 * with the by-team key "1" to pick a paged feed by team or by date.
 */
package com.garvonor.usasports.presentation.scores;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.garvonor.matches.presentation.view.fragment.MatchesSelectionFragment;
import com.garvonor.pagedFeeds.presentation.PagedFeedsFragment;
import com.garvonor.usasports.R;

public class ScoresProvidersManager {

    /**
     * scoreType is read only when the flag is false, and then it must not be null. Any value other
     * than "1", including the by-date "0", gives the by-date feed.
     */
    public static Fragment getScoresFragmentByAppType(Context context, String scoreType){
        if (is12upScoresAppType(context)) {
            return MatchesSelectionFragment.newInstance();
        } else {
            if (scoreType.equals(getMatchesByTeamString())) {
                return PagedFeedsFragment.newInstance("PAGED_MATCHES_BY_TEAM_PRESENTER_TYPE");
            } else {
                return PagedFeedsFragment.newInstance("PAGED_MATCHES_BY_DATE_PRESENTER_TYPE");
            }
        }
    }

    public static boolean is12upScoresAppType(Context context) {
        return context.getResources().getBoolean(R.bool.is_12up_scores_type);
    }

    public static String getMatchesByDateString() {
        return "0";
    }

    public static String getMatchesByTeamString() {
        return "1";
    }

    public static String[] getSpinnerList(Context context) {
        return context.getResources().getStringArray(R.array.matches_by_titles);
    }
}
