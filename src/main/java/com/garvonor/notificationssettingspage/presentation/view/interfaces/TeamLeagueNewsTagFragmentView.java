/*
 * Callback through which a view receives a news tag for feed notifications.
 */
package com.garvonor.notificationssettingspage.presentation.view.interfaces;

import com.garvonor.UANewsTag;

public interface TeamLeagueNewsTagFragmentView {
    void onFeedNotificationsRecieved(UANewsTag newsTag);
}
