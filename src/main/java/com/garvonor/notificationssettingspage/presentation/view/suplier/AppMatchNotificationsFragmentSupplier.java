/*
 * Opens the match notifications settings screen for one match and records that it was shown.
 * openNotificationsFragment picks the presentation by device type: on tablets a dialog fragment is
 * shown over the current activity, otherwise a full fragment is opened through the navigation
 * object held by AppConfig. Both paths build their fragment from the same helper, feed token,
 * match model and the config's dev level. Once the screen has been requested, a screen-view
 * analytics event describing the match is reported.
 */
package com.garvonor.notificationssettingspage.presentation.view.suplier;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.interfaces.CoordinatorViewListener;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsFragmentSupplier;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.model.MatchViewDataModel;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.notificationssettingspage.presentation.view.dialogs.MatchNotificationsDialogFragment;
import com.garvonor.notificationssettingspage.presentation.view.fragment.MatchNotificationsFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * This fragmentSupplier is part of the dependency injection infrastructure.
 * It opens the Notifications Page (in a dialog, tablet, or fragment, phone).
 */

public class AppMatchNotificationsFragmentSupplier implements MatchNotificationsFragmentSupplier {
    @Override
    public void openNotificationsFragment(BaseActivity baseActivity, MatchNotificationsHelper matchNotificationsHelper,
                                          String apiFeedToken, MatchViewDataModel matchViewDataModel,
                                          AppConfig appConfig, Analytics analytics) {

        if (DeviceConfigHelper.isFromTablet())
            showNotificationsDialog(baseActivity, matchNotificationsHelper, apiFeedToken, matchViewDataModel, appConfig);
        else
            showNotificationsFragment(baseActivity, matchNotificationsHelper, apiFeedToken, appConfig, matchViewDataModel);

        // Runs after either branch, so one screen-view event is sent per call whether the dialog
        // or the fragment path was taken.
        reportScreenView(analytics, matchViewDataModel);
    }

    private static void showNotificationsFragment(BaseActivity baseActivity, MatchNotificationsHelper matchNotificationsHelper,
                                                  String apiFeedToken, AppConfig appConfig, MatchViewDataModel matchViewDataModel) {
        MatchNotificationsFragment matchNotificationsFragment =
                MatchNotificationsFragment.newInstance(matchNotificationsHelper, apiFeedToken,
                        matchViewDataModel, appConfig.getDevLevel());
        appConfig.getNavigation().openFragment(baseActivity, matchNotificationsFragment,
                0, 0, "MATCH_NOTIFICATIONS_SCREEN");

        // Only activities that implement CoordinatorViewListener get their app bar expanded after
        // the fragment opens; other activities are left as they are, and the tablet dialog path
        // never does this.
        if (baseActivity instanceof CoordinatorViewListener)
            ((CoordinatorViewListener) baseActivity).setAppBarLayoutExpended(true);
    }

    private static void showNotificationsDialog(BaseActivity baseActivity, MatchNotificationsHelper matchNotificationsHelper,
                                                String apiFeedToken, MatchViewDataModel matchViewDataModel, AppConfig appConfig) {
        MatchNotificationsDialogFragment dFragment =
                MatchNotificationsDialogFragment.newInstance(matchNotificationsHelper, apiFeedToken,
                matchViewDataModel, appConfig.getDevLevel());
        // Shown through the activity's support fragment manager with a null tag, so this
        // transaction gives the dialog no tag by which it could later be looked up.
        dFragment.show(baseActivity.getSupportFragmentManager(), null);
    }

    /**
     * Builds a settings SCREEN_VIEW event whose data marks the sub screen as feed-or-match
     * notifications with feed type match; the match is identified by its home team id as feed id
     * and its away team id as sub feed id.
     */
    private void reportScreenView(Analytics analytics, MatchViewDataModel matchViewDataModel) {
        Map<String, Event.EventData> eventDataMap = new HashMap<>();
        eventDataMap.put("SCREEN_SETTINGS_SUB_SCREEN", new Event.EventData("SCREEN_SETTINGS_SUB_SCREEN_FEED_OR_MATCH_NOTIFICATIONS"));
        eventDataMap.put("SCREEN_SETTINGS_NOTIFICATIONS_FEED_TYPE", new Event.EventData("match"));
        eventDataMap.put("SCREEN_SETTINGS_NOTIFICATIONS_FEED_ID", new Event.EventData(matchViewDataModel.getHomeTeamId()));
        eventDataMap.put("SCREEN_SETTINGS_NOTIFICATIONS_SUB_FEED_ID", new Event.EventData(matchViewDataModel.getAwayTeamId()));

        Event screenViewEvent = new Event(
                "settings",
                eventDataMap,
                Event.EventType.SCREEN_VIEW);
        analytics.reportEvent(screenViewEvent);
    }
}
