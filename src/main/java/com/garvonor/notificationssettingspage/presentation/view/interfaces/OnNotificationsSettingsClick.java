/*
 * Row click callbacks: a team or league row passes its title and a tags entity, and the
 * silent-mode row passes nothing.
 */
package com.garvonor.notificationssettingspage.presentation.view.interfaces;

import com.garvonor.FeedItemUpdateTagsEntity;

public interface OnNotificationsSettingsClick {
    void onTeamOrLeagueClicked(String teamOrLeagueStr, FeedItemUpdateTagsEntity itemUpdateTagsDTO);
    void onSilentModeClicked();
}
