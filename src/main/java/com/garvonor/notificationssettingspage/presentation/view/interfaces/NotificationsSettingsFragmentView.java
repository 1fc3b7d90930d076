/*
 * Callbacks through which the notifications settings screen receives its rows: one list of team,
 * league and title items, and one list of silent-mode items.
 */
package com.garvonor.notificationssettingspage.presentation.view.interfaces;

import com.garvonor.notificationssettingspage.data.entity.NotificationsSettingsDataItem;

import java.util.List;

public interface NotificationsSettingsFragmentView {
    void addTeamLeaguesAndTitleItems(List<NotificationsSettingsDataItem> items);
    void addSilentModeItems(List<NotificationsSettingsDataItem> items);
}
