/*
 * Callbacks from notification list items: a switch toggled at a position, or a news tag clicked.
 */
package com.garvonor.baseviews.interfaces.notifications;

import com.garvonor.UANewsTag;

public interface NotificationsOnItemClickedListener {
    void onMatchNotificationsSwitchItemCheckedChanged(int position, boolean isChecked);

    void onNewsTagsClicked(UANewsTag uaNewsTag);
}
