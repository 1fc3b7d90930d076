/*
 * Pairs a UAMatchTags value with its row list, so the two travel together between layers.
 */
package com.garvonor.notificationssettingspage.data.entity;

import com.garvonor.UAMatchTags;
import com.garvonor.notificationssettingspage.data.dataItems.MatchNotificationsDataViewItem;

import java.util.List;

/**
 * The match tags of one match or team together with the rows built from them.
 */
public class MatchNotificationsItemsData {

    private final UAMatchTags uaMatchTags;
    private final List<MatchNotificationsDataViewItem> matchNotificationsDataViewItemList;

    public MatchNotificationsItemsData(UAMatchTags uaMatchTags, List<MatchNotificationsDataViewItem> matchNotificationsDataViewItemList) {
        this.uaMatchTags = uaMatchTags;
        // Stores the list reference as passed; null is accepted.
        this.matchNotificationsDataViewItemList = matchNotificationsDataViewItemList;
    }

    public UAMatchTags getUaMatchTags() {
        return uaMatchTags;
    }

    public List<MatchNotificationsDataViewItem> getMatchNotificationsDataViewItemList() {
        // Returns the list it was given, not a copy, so changes made through it show up in this
        // object too.
        return matchNotificationsDataViewItemList;
    }
}
