package com.garvonor.baseviews.interfaces.notifications;

import com.garvonor.UANewsTag;

/**
 * Callbacks from the notifications screen back to its host.
 */
public interface NotificationsListener {

    // When start to change smth in the notification page change the selection
    void onNotificationsChanged(boolean isNotificationsChanged);

    // When click on one of the article on the notifications article
    void onNewsTagsClicked(UANewsTag uaNewsTag);
}
