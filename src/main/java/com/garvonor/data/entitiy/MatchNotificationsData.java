/*
 * Carries what is needed to look up notifications for a sport: an id, a sport type, a flag for
 * whether notification items should be fetched, and an optional match view model. The current and
 * old tag slots start null and are filled only through their setters after construction. When the
 * match view model is present, the object describes a single match, and the team ids, start time
 * and screen name are read straight from that model. Those four readers dereference the model, so
 * callers must check isSingleMatch() first.
 */
package com.garvonor.data.entitiy;

import com.garvonor.SportType;
import com.garvonor.UAMatchTags;
import com.garvonor.data.model.MatchViewDataModel;

import java.util.Calendar;

public class MatchNotificationsData {
    String id;
    SportType sportType;
    UAMatchTags uaMatchTags;
    /**
     * Kept apart from uaMatchTags with its own getter and setter, so a caller can hold an earlier
     * tag set next to the current one.
     */
    UAMatchTags oldUaMatchTags;
    MatchViewDataModel matchViewDataModel;
    boolean shouldGetMatchNotificationsItems;

    public MatchNotificationsData(String id, SportType sportType, MatchViewDataModel matchViewDataModel, boolean shouldGetMatchNotificationsItems) {
        this.id = id;
        this.sportType = sportType;
        this.matchViewDataModel = matchViewDataModel;
        this.shouldGetMatchNotificationsItems = shouldGetMatchNotificationsItems;
    }

    /**
     * A non-null match view model is the only test for a single match; a null model passed to the
     * constructor marks the object as not tied to one match.
     */
    public boolean isSingleMatch(){
        return matchViewDataModel != null;
    }

    public String getId() {
        return id;
    }

    public SportType getSportType() {
        return sportType;
    }

    public UAMatchTags getUaMatchTags() {
        return uaMatchTags;
    }

    public void setUaMatchTags(UAMatchTags uaMatchTags) {
        this.uaMatchTags = uaMatchTags;
    }

    public String getHomeTeamId() {
        return matchViewDataModel.getHomeTeamId();
    }

    public String getAwayTeamId() {
        return matchViewDataModel.getAwayTeamId();
    }

    public UAMatchTags getOldUaMatchTags() {
        return oldUaMatchTags;
    }

    public void setOldUaMatchTags(UAMatchTags oldUaMatchTags) {
        this.oldUaMatchTags = oldUaMatchTags;
    }

    public boolean shouldGetMatchNotificationsItems() {
        return shouldGetMatchNotificationsItems;
    }

    public Calendar getStartTimeCalendar() {
        return matchViewDataModel.getMatchStartTime();
    }

    public String getScreenName() {
        return matchViewDataModel.getMatchScreenName();
    }
}
