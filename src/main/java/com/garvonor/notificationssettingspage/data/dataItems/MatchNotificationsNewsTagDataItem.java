/*
 * Holds a fixed label and changeable news tag text, and always reports the NEWS_TAGS row kind,
 * code 1.
 */
package com.garvonor.notificationssettingspage.data.dataItems;

/**
 * The header row of a team or league: its news label and the chosen news tag as text.
 */
public class MatchNotificationsNewsTagDataItem extends MatchNotificationsDataViewItem {

    private final String teamLeagueName;
    private String newsTags;

    public MatchNotificationsNewsTagDataItem(String teamLeagueName, String newsTags) {
        this.teamLeagueName = teamLeagueName;
        this.newsTags = newsTags;
    }

    public String getTeamLeagueName() {
        return teamLeagueName;
    }

    public String getNewsTags() {
        return newsTags;
    }

    /**
     * The only mutable field, so the tag text can be swapped on an existing row while the label
     * stays the same.
     */
    public void setNewsTags(String newsTags) {
        this.newsTags = newsTags;
    }

    @Override
    public MatchesViewType getType() {
        return MatchesViewType.NEWS_TAGS;
    }
}
