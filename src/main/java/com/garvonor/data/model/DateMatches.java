/*
 * Groups the matches parsed from the JSON key matches with a feed position chosen for selection;
 * both can be replaced through setters.
 */
package com.garvonor.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DateMatches {

    @SerializedName("matches")
    List<MatchEntity> matches;

    /**
     * Holds 0 until setFeedMatchPositionToSelect is called.
     */
    private int feedMatchPositionToSelect;

    public DateMatches(List<MatchEntity> matches) {
        this.matches = matches;
    }

    public List<MatchEntity> getMatches() {
        return matches;
    }

    /**
     * Replaces the list reference without copying it.
     */
    public void setMatches(List<MatchEntity> matches) {
        this.matches = matches;
    }

    public int getFeedMatchPositionToSelect() {
        return feedMatchPositionToSelect;
    }

    public void setFeedMatchPositionToSelect(int feedMatchPositionToSelect) {
        this.feedMatchPositionToSelect = feedMatchPositionToSelect;
    }
}
