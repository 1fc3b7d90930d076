/*
 * Shared string and int constants for the scores screens, added on top of whatever StaticParams
 * declares. They fall into groups: match page fragment type names, highlight event codes,
 * statistic codes, keys whose values equal their own names, date format patterns and highlight
 * view holder numbers. Callers match these strings exactly as written, so changing a value changes
 * what matches.
 */
package com.garvonor.scores.data.persistency;

import com.garvonor.domain.common.StaticParams;

public class StaticParamsScores extends StaticParams {

    public static final String PAGED_MATCH_PAGE_FRAGMENT_TYPE_HIGHTLIGHTS = "highLights";
    public static final String PAGED_MATCH_PAGE_FRAGMENT_TYPE_POSTS = "posts";
    public static final String PAGED_MATCH_PAGE_FRAGMENT_TYPE_COMMENTARY = "commentary";
    public static final String PAGED_MATCH_PAGE_FRAGMENT_TYPE_STATS = "stats";
    public static final String PAGED_MATCH_PAGE_FRAGMENT_TYPE_LINEUPS = "lineups";


    /**
     * Highlight event codes are lower snake case, and cards here are singular ("red_card") while
     * the statistic codes below are plural ("red_cards"), so the two groups can't stand in for
     * each other.
     */
    public static final String HIGHLIGHTS_TYPE_OWN_GOAL = "own_goal";
    public static final String HIGHLIGHTS_TYPE_GOAL = "goal";
    public static final String HIGHLIGHTS_TYPE_PENALTY_GOAL = "penalty_goal";
    public static final String HIGHLIGHTS_TYPE_PENALTY_MISSED = "penalty_missed";
    public static final String HIGHLIGHTS_TYPE_PENALTY_SHOOTOUT_GOAL = "penalty_shootout_goal";
    public static final String HIGHLIGHTS_TYPE_PENALTY_SHOOTOUT_MISSED = "penalty_shootout_missed";
    public static final String HIGHLIGHTS_TYPE_YELLOW_CARD = "yellow_card";
    public static final String HIGHLIGHTS_TYPE_RED_CARD = "red_card";
    public static final String HIGHLIGHTS_TYPE_SECOND_YELLOW_CARD = "second_yellow_card";
    public static final String HIGHLIGHTS_TYPE_SUBSTITUTION = "substitution";
    public static final String HIGHLIGHTS_TYPE_HALF_TIME_STARTED = "half_time_started";
    public static final String HIGHLIGHTS_TYPE_SECOND_HALF_STARTED = "second_half_started";
    public static final String HIGHLIGHTS_TYPE_MATCH_ENDED = "match_ended";
    public static final String HIGHLIGHTS_TYPE_MATCH_STARTED = "match_started";
    public static final String HIGHLIGHTS_TYPE_PENALTIES_STARTED = "penalties_started";
    public static final String HIGHLIGHTS_TYPE_OVERTIME_FIRST_HALF_STARED = "overtime_first_half_started";
    public static final String HIGHLIGHTS_TYPE_OVERTIME_HALF_TIME_STARTED = "overtime_half_time_started";
    public static final String HIGHLIGHTS_TYPE_OVERTIME_SECOND_HALF_STARTED = "overtime_second_half_started";

    /**
     * Statistic codes mix snake case ("blocked_shots") with run-together words ("shotoff",
     * "foulcommit"), so each must be matched exactly as spelled.
     */
    public static final String STATS_TYPE_BLOCKED_SHOTS = "blocked_shots";
    public static final String STATS_TYPE_CORNER = "corner";
    public static final String STATS_TYPE_POSSESSION = "possession";
    public static final String STATS_TYPE_RED_CARD = "red_cards";
    public static final String STATS_TYPE_YELLOW_CARD = "yellow_cards";
    public static final String STATS_TYPE_SHOT_OFF_TARGET = "shotoff";
    public static final String STATS_TYPE_SHOT_ON_TARGET = "shoton";
    public static final String STATS_TYPE_FOUL_COMMIT = "foulcommit";

    /**
     * Each key's value is the same text as its constant name.
     */
    public static final String STATS_LIST_TITLE = "STATS_LIST_TITLE";
    public static final String STATS_IN_HOUS_NAME = "STATS_IN_HOUS_NAME";
    public static final String STATS_PLAYER_LIST = "STATS_PLAYER_LIST";
    public static final String STATS_LEAGUE_ID = "STATS_LEAGUE_ID";
    public static final String STATS_LEAGUE_NAME = "STATS_LEAGUE_NAME";

    /**
     * Standard date pattern letters: E gives the short day name, MMM the short month name and dd a
     * two-digit day, with line breaks embedded so the text spans lines. The second pattern drops
     * the day name line.
     */
    public static final String DATE_FORMAT_MATCHES = "E \nMMM dd \n";
    public static final String DATE_NO_DAY_FORMAT_MATCHES = "MMM dd \n";
    public static final String APOSTROPHE = "'";

    /**
     * Four distinct numbers from 0 to 3, one per highlight view holder kind; a new kind needs a
     * number not already taken so the kinds stay distinguishable.
     */
    public static final int HIGHLIGHTS_VIEW_HOLDER_TYPE_PENALTIES_SHOOTOUT = 0;
    public static final int HIGHLIGHTS_VIEW_HOLDER_TYPE_TITLES = 1;
    public static final int HIGHLIGHTS_VIEW_HOLDER_TYPE_GOALS = 2;
    public static final int HIGHLIGHTS_VIEW_HOLDER_TYPE_OTHERS = 3;
}
