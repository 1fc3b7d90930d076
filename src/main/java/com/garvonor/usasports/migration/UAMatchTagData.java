package com.garvonor.usasports.migration;

/**
 * Seven per-match notification flags, one per event kind (start, half time, end, goals, red cards,
 * substitutions, highlights). Only getters are declared and nothing assigns the fields, so a plain
 * new instance reports false for every flag.
 */
public class UAMatchTagData {
    private boolean matchStart;
    private boolean matchHalfTime;
    private boolean matchEnd;
    private boolean matchGoals;
    private boolean matchRedCards;
    private boolean matchSubs;
    private boolean matchHighlights;


    public boolean isMatchHighlights() {
        return matchHighlights;
    }

    public boolean isMatchSubs() {
        return matchSubs;
    }

    public boolean isMatchRedCards() {
        return matchRedCards;
    }

    public boolean isMatchGoals() {
        return matchGoals;
    }

    public boolean isMatchEnd() {
        return matchEnd;
    }

    public boolean isMatchHalfTime() {
        return matchHalfTime;
    }

    public boolean isMatchStart() {
        return matchStart;
    }
}
