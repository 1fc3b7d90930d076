/*
 * A lineup row with no lineup, substitution data or colour, used as a title entry. Any two title
 * items compare equal.
 */
package com.garvonor.scores.data.entity;

@SuppressWarnings("EmptyMethod")
public class LineupTitleDataItem extends MatchLineupDataItem {

    public LineupTitleDataItem() {
        super(null, null, null);
    }

    @Override
    protected boolean isEquals(Object obj) {
        // Title items carry no player data, so any two of them are treated as the same row.
        if (obj instanceof LineupTitleDataItem) {
            return true;
        }
        return super.isEquals(obj);
    }
}
