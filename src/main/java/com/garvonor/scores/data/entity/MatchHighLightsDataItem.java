/*
 * Wraps one match highlight for display, shortening both player names once at construction. It
 * also maps the highlight type string to one of four view-holder categories. Equality uses the
 * type, the minute, the formatted names, the score and the team side.
 */
package com.garvonor.scores.data.entity;

import com.garvonor.scores.data.persistency.StaticParamsScores;

public class MatchHighLightsDataItem extends MatchDataItems {
    private MatchPageEntity.Highlight highlight;
    /**
     * Both names hold the shortened form built by formatPlayerName, not the raw names from the
     * highlight.
     */
    private String player1Name;
    private String player2Name;

    public MatchHighLightsDataItem(MatchPageEntity.Highlight highlight) {
        this.highlight = highlight;
        this.player1Name = formatPlayerName(this.highlight.player1);
        this.player2Name = formatPlayerName(this.highlight.player2);
    }

    public MatchPageEntity.Highlight getHighlight() {
        return highlight;
    }

    public String getHighlightType() {
        return highlight.type;
    }

    /**
     * True only for the home side. A null or any other team type gives false.
     */
    public boolean isLeft() {
        return highlight.teamType != null && highlight.teamType.equals(MatchPageEntity.HOME);
    }

    public int getMinute() {
        return highlight.minute;
    }

    public String getScore() {
        return highlight.score;
    }

    public String getPlayer1() {
        return player1Name;
    }

    public String getPlayer2() {
        return player2Name;
    }

    public String getTeamType() {
        return highlight.teamType;
    }


    /**
     * Groups the type strings into goals, other events, period titles and shootout kicks, and any
     * unlisted type gives -1. A switch on a String throws NullPointerException, so the type must
     * be non-null.
     */
    public int getType() {
        switch (highlight.type) {
            case "goal":
            case "own_goal":
            case "penalty_goal":
                return StaticParamsScores.HIGHLIGHTS_VIEW_HOLDER_TYPE_GOALS;
            case "substitution":
            case "penalty_missed":
            case "yellow_card":
            case "second_yellow_card":
            case "red_card":
                return StaticParamsScores.HIGHLIGHTS_VIEW_HOLDER_TYPE_OTHERS;
            case "half_time_started":
            case "second_half_started":
            case "overtime_first_half_started":
            case "overtime_half_time_started":
            case "overtime_second_half_started":
            case "match_started":
            case "match_ended":
            case "penalties_started":
                return StaticParamsScores.HIGHLIGHTS_VIEW_HOLDER_TYPE_TITLES;
            case "penalty_shootout_goal":
            case "penalty_shootout_missed":
                return StaticParamsScores.HIGHLIGHTS_VIEW_HOLDER_TYPE_PENALTIES_SHOOTOUT;
            default:
                return -1;
        }
    }

    /**
     * Trims the name, then for multi-word names keeps the first initial plus a dot, followed by
     * the last word. For example, "John Paul Smith" gives the initial "J." and the loop reduces
     * the name to "Paul Smith", then "Smith", so the result is "J.Smith" with no space. A single
     * word is only trimmed, and null stays null.
     */
    private String formatPlayerName(String player) {
        String playerName = null;
        if (player != null){
            playerName = player.trim();

            if (playerName.contains(" ")) {
                String tempName = Character.toString(playerName.charAt(0)) + ".";
                // The length check stops before a trailing space would leave an empty string. Runs
                // of spaces are skipped one at a time, so "A  B" still ends at "B".
                while (playerName.contains(" ") && playerName.length() > playerName.indexOf(' ') + 1)
                    playerName = playerName.substring(playerName.indexOf(' ') + 1);
                playerName = tempName + playerName;
            }
        }
        return playerName;
    }

    /**
     * Each field is compared null-safely, and any object that is not a highlight item is unequal.
     */
    @Override
    protected boolean isEquals(Object obj) {
        if (obj instanceof MatchHighLightsDataItem)
            return equalStrings(highlight.getType(), ((MatchHighLightsDataItem) obj).getHighlightType())
                    && equalInts(highlight.minute, ((MatchHighLightsDataItem) obj).getMinute())
                    && equalStrings(player1Name, ((MatchHighLightsDataItem) obj).getPlayer1())
                    && equalStrings(player2Name, ((MatchHighLightsDataItem) obj).getPlayer2())
                    && equalStrings(highlight.score, ((MatchHighLightsDataItem) obj).getScore())
                    && equalStrings(highlight.teamType, ((MatchHighLightsDataItem) obj).getTeamType());
        else
            return false;
    }

    /**
     * Two nulls are equal, and a null never equals a non-null string.
     */
    private boolean equalStrings(String one, String two) {
        if (one == null)
            return two == null;
        return one.equals(two);
    }

    private boolean equalInts(int one, int two) {
        return one == two;
    }
}
