/*
 * Factory contract returning a MatchNotificationsHelper wired to a NotificationsListener and the
 * application's dependency component.
 */
package com.garvonor.baseviews.interfaces.notifications;

import com.garvonor.baseviews.di.components.ApplicationComponent;

public interface MatchNotificationsHelperSupplier {
    MatchNotificationsHelper getMatchNotificationsHelper(NotificationsListener notificationsListener, ApplicationComponent applicationComponent);
}
