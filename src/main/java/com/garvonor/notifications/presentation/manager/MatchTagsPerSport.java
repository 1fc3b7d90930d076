/*
 * Builds the fixed list of seven match-notification tags: start, half time, end, goal, in-game
 * highlights, red card and substitutions. Each tag has per-team and per-match name patterns, a
 * display string resource, an analytics name and a default on/off state. Both public methods
 * return a fresh array from buildMatchTags: one keeps the defaults and the other switches every
 * tag off. The sportType argument is not read. Callers compare tag lists by index, so the order
 * here fixes each tag's position.
 */
package com.garvonor.notifications.presentation.manager;

import com.garvonor.SportType;
import com.garvonor.UAMatchTag;
import com.garvonor.UAMatchTags;
import com.garvonor.notifications.R;

public class MatchTagsPerSport {

    public static UAMatchTags getDefaultMatchTagsPerSportType(SportType sportType) {
        UAMatchTags uaMatchTags;

            uaMatchTags = buildMatchTags();
            return uaMatchTags;
    }

    public static UAMatchTags getNonSelectedMatchTagsPerSportType(SportType sportType) {
        UAMatchTags uaMatchTags;
            uaMatchTags = buildMatchTags();
            for (UAMatchTag uaMatchTag : uaMatchTags.getTags()) {
                // Every tag is turned off, including the four that default to on, so the result
                // means nothing is selected.
                uaMatchTag.isEnabled = false;
            }
        return uaMatchTags;
    }

    private static UAMatchTags buildMatchTags() {
        // The array size must match the number of fillTag calls below; an unfilled slot would stay
        // null.
        UAMatchTag[] matchTags = new UAMatchTag[7];

        int i = 0;
        // i++ passes the current slot and then advances it, so the tags land at indexes 0 through
        // 6 in this order.
        fillTag(matchTags, i++, "Start_Match_For_Team_%s", "Start_Match_%s", true, R.string.start_match, false, "match start");
        fillTag(matchTags, i++, "Half_Time_Match_For_Team_%s", "Half_Time_Match_%s", false, R.string.half_time_match, false, "match half time");
        fillTag(matchTags, i++, "End_Match_For_Team_%s", "End_Match_%s", true, R.string.end_match, false, "match end");
        fillTag(matchTags, i++, "Goal_Match_For_Team_%s", "Goal_Match_%s", true, R.string.goal_match, false, "match goal");
        // Only this tag has hasLocal true and two %s placeholders in each pattern, the second one
        // following "lang".
        fillTag(matchTags, i++, "In_Game_Highlights_For_Team_%s_lang_%s", "In_Game_Highlights_Match_%s_lang_%s", true, R.string.in_game_hightlights, true, "in game highlights");
        fillTag(matchTags, i++, "Red_Card_Match_For_Team_%s", "Red_Card_Match_%s", false, R.string.red_card, false, "red card");
        fillTag(matchTags, i++, "Substitution_Match_For_Team_%s", "Substitution_Match_%s", false, R.string.sub, false, "substitutions");

        return new UAMatchTags(matchTags);
    }

    private static void fillTag(UAMatchTag[] matchTags, int index, String byTeamUAName, String byMatchUAName,
                                boolean defaultValue, int displayName, boolean hasLocal, String analyticsName) {
        UAMatchTag matchTag = new UAMatchTag();
        matchTag.byTeamUAName = byTeamUAName;
        matchTag.byMatchUAName = byMatchUAName;
        matchTag.defaultValue = defaultValue;
        matchTag.displayName = displayName;
        matchTag.hasLocal = hasLocal;
        // A new tag starts enabled exactly when its default is on.
        matchTag.isEnabled = matchTag.defaultValue;
        matchTag.analyticsName = analyticsName;
        matchTags[index] = matchTag;
    }

}
