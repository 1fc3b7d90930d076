/*
 * Row model for the settings list. An enum gives each row kind a stable int code, and each row
 * carries display text, a logo URL and, for feed rows, the feed id and type. Every field except
 * the divider flag is fixed at construction.
 */
package com.garvonor.notificationssettingspage.data.entity;

import com.garvonor.domain.common.FeedDataEnum;

/**
 * One row of the notification settings list: a section title, a switch, the silent-mode row or a
 * followed team or league.
 */
public class NotificationsSettingsDataItem {

    public enum NotificationsViewType {
        TITLE_VIEW_TYPE(0),
        TEAM_LEAGUE_VIEW_TYPE(1),
        SWITCH_VIEW_TYPE(2),
        SUBTITLE_VIEW_TYPE(3);

        private final int code;

        NotificationsViewType(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }

        /**
         * Returns null for a code with no matching constant.
         */
        public static NotificationsViewType getViewTypeByCode(int code) {
            // Scans the four constants for the code. An unknown code such as 7 returns null, which
            // callers must handle.
            for (NotificationsViewType viewType : NotificationsViewType.values()) {
                if (viewType.getCode() == code) {
                    return viewType;
                }
            }
            return null;
        }
    }

    private final String logoUrl;
    private final String titleText;
    private final NotificationsViewType type;
    /**
     * For the title rows that AddTeamAndLeaguesItemsInList builds, this is empty and feedType is
     * null.
     */
    private final String feedId;
    private final FeedDataEnum feedType;
    /**
     * Defaults to false. It is the only mutable field, so a builder can mark a row after it has
     * been added to the list.
     */
    private boolean shouldHideDivider;

    public NotificationsSettingsDataItem(String logoUrl, String titleText, NotificationsViewType type, String feedId, FeedDataEnum feedType) {
        this.logoUrl = logoUrl;
        this.titleText = titleText;
        this.type = type;
        this.feedId = feedId;
        this.feedType = feedType;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getTitleText() {
        return titleText;
    }

    public NotificationsViewType getType() {
        return type;
    }

    public String getFeedId() {
        return feedId;
    }

    public FeedDataEnum getFeedType() {
        return feedType;
    }

    /**
     * True for the last row of a section.
     */
    public boolean ShouldHideDivider() {
        return shouldHideDivider;
    }

    public void setShouldHideDivider(boolean shouldHideDivider) {
        this.shouldHideDivider = shouldHideDivider;
    }
}
