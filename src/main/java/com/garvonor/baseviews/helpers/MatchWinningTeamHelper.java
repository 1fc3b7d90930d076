/*
 * Returns "1" for a home win, "2" for an away win and "x" for a draw. The penalty scores decide
 * the result whenever the home side has one; otherwise the current scores do.
 */
package com.garvonor.baseviews.helpers;

import com.garvonor.data.model.MatchViewDataModel;

public class MatchWinningTeamHelper {

    public static String getWinningTeam(MatchViewDataModel match) {

        // Only the home penalty score is checked; when it exists, the away penalty score is parsed
        // as well.
        String penaltyScore = match.getHomeScoreByType("penalty");
        if (penaltyScore != null) {
            return getPenaltyWinner(match);
        } else {
            return getRegularWinner(match);
        }
    }
    private static String getPenaltyWinner(MatchViewDataModel match) {
        return compareScoresByType(match, "penalty");
    }
    private static String getRegularWinner(MatchViewDataModel match) {
        return compareScoresByType(match, "current");
    }

    /**
     * Both scores are parsed with Integer.parseInt, so a null or non-numeric score throws
     * NumberFormatException. For example, home "2" and away "1" returns "1".
     */
    private static String compareScoresByType(MatchViewDataModel match,String scoreType) {
        int home = Integer.parseInt(match.getHomeScoreByType(scoreType));
        int away = Integer.parseInt(match.getAwayScoreByType(scoreType));

        if (home == away) {
            return "x";
        } else if (home > away) {
            return "1";
        } else {
            return "2";
        }
    }

}
