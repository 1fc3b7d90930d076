/*
 * Pairs a list of match adapter items with two Calendar bounds, from and to, and returns all three
 * unchanged through its getters.
 */
package com.garvonor.scores.data.model;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.Calendar;
import java.util.List;

public class WrappedMatchByDateList {
    List<AbstractFlexibleItem> matchesByDateDataViewItemList;
    /**
     * The Calendar references are stored as passed, so later changes to those objects show through
     * getFrom and getTo.
     */
    Calendar from, to;

    public WrappedMatchByDateList(List<AbstractFlexibleItem> matchesByDateDataViewItemList, Calendar from, Calendar to) {
        this.matchesByDateDataViewItemList = matchesByDateDataViewItemList;
        this.from = from;
        this.to = to;
    }

    public List<AbstractFlexibleItem> getMatchesByDateDataViewItem() {
        return matchesByDateDataViewItemList;
    }

    public Calendar getFrom() {
        return from;
    }

    public Calendar getTo() {
        return to;
    }
}
