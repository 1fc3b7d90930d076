/*
 * Immutable switch row that always reports SWITCH_ITEM, code 0. All four values are set once in
 * the constructor.
 */
package com.garvonor.notificationssettingspage.data.dataItems;

/**
 * A switch row for one match tag: its shown name, whether it is on, and its index in the tags
 * array.
 */
public class MatchNotificationsSwitchDataViewItem extends MatchNotificationsDataViewItem {

    private final boolean isChecked;
    private final String presentedName;
    private final String uaTagName;
    /**
     * Index of this tag within the tags array the row was built from, kept exactly as given.
     */
    private final int positionInUATagsArray;

    public MatchNotificationsSwitchDataViewItem(boolean isChecked, String presentedName, String uaTagName, int positionInUATagsArray) {
        this.isChecked = isChecked;
        this.presentedName = presentedName;
        this.uaTagName = uaTagName;
        this.positionInUATagsArray = positionInUATagsArray;
    }

    /**
     * This is the state at construction; nothing here changes it, so showing a toggled state needs
     * a new item.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public String getPresentedName() {
        return presentedName;
    }

    public int getPositionInUATagsArray() {
        return positionInUATagsArray;
    }

    @Override
    public MatchesViewType getType() {
        return MatchesViewType.SWITCH_ITEM;
    }
}
