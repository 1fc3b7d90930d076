/*
 * Carries the items built for the by-team match list together with the adapter position to scroll
 * to. Both values are stored as given, and the list reference is not copied.
 */
package com.garvonor.scores.data.entity;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class DataForMatchesByTeamSubscriber {
    private List<AbstractFlexibleItem> matchesByTeamDataViewItemList;
    private int positionToScrollTo;

    public DataForMatchesByTeamSubscriber(List<AbstractFlexibleItem> matchesByTeamDataViewItemList, int positionToScrollTo) {
        this.matchesByTeamDataViewItemList = matchesByTeamDataViewItemList;
        this.positionToScrollTo = positionToScrollTo;
    }

    public List<AbstractFlexibleItem> getMatchesByTeamDataViewItemList() {
        return matchesByTeamDataViewItemList;
    }

    public int getPositionToScrollTo() {
        return positionToScrollTo;
    }
}
