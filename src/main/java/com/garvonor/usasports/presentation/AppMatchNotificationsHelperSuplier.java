/*
 * Supplies match notification helpers. Each call builds a new AppMatchNotificationsHelper from the
 * given listener and application component, with no caching, so two calls never share a helper.
 */
package com.garvonor.usasports.presentation;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelperSupplier;
import com.garvonor.baseviews.interfaces.notifications.NotificationsListener;
import com.garvonor.notificationssettingspage.presentation.view.helpers.AppMatchNotificationsHelper;

public class AppMatchNotificationsHelperSuplier implements MatchNotificationsHelperSupplier {
    @Override
    public MatchNotificationsHelper getMatchNotificationsHelper(NotificationsListener listener, ApplicationComponent appComponent) {
        return new AppMatchNotificationsHelper(listener, appComponent);
    }
}
