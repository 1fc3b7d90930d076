/*
 * Match states, each pairing a lowercase status string with an Android string resource id used to
 * display it.
 */
package com.garvonor.data;

import com.garvonor.baseviews.R;

public enum MatchStatusEnum {

    POSTPONED ("postponed" , R.string.postponed),
    SUSPENDED ("suspended", R.string.suspended),
    CANCELED ("canceled", R.string.canceled),
    HALF_TIME ("halftime", R.string.half_time),
    FINISHED ("finished", R.string.finished),
    OVERTIME ("overtime", R.string.over_time),
    PENALTIES ("penalties", R.string.penalties);

    private final String statusString;
    private final int statusId;

    MatchStatusEnum(String matchStatusString, int matchStatusId) {
        statusString = matchStatusString;
        statusId = matchStatusId;
    }

    /**
     * Returns the text exactly as given to the constant, e.g. HALF_TIME gives "halftime" and
     * OVERTIME gives "overtime".
     */
    public String getStatusAsString() {
        return statusString;
    }

    public int getStatusId() {
        return statusId;
    }
}
