/*
 * Shows a confirmation dialog for logging out. On confirmation it logs the user out, publishes a
 * connection-status intent and reports an analytics event. The user profile manager is held as a
 * Lazy, so it is only obtained once the user confirms.
 */
package com.garvonor.settingspage.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.interfaces.SingleScreenView;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.settingspage.R;

import dagger.Lazy;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

public class LogoutDialog {

    private final Resources resources;
    private final SingleScreenView screen;
    private final PubSubManager pubSubManager;
    private final Lazy<UserProfileManager> userProfileLazy;
    private Analytics analytics;


    @Inject
    public LogoutDialog(@Named("analytics") Analytics analytics, Resources resources,
                        SingleScreenView screen, PubSubManager pubSubManager,
                        Lazy<UserProfileManager> userProfileLazy) {
        this.analytics = analytics;
        this.resources = resources;
        this.screen = screen;
        this.pubSubManager = pubSubManager;
        this.userProfileLazy = userProfileLazy;
    }

    public void showLogoutWarningDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(screen.getContext());
        adb.setTitle(resources.getString(R.string.please_note));
        adb.setMessage(resources.getString(R.string.logout_warning));
        adb.setPositiveButton(resources.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The profile manager is first resolved here, on confirmation, and logout()
                // returns before the status-change intent is published.
                userProfileLazy.get().logout();
                // The intent carries only an action, with no extras and no target component.
                Intent statusChangedIntent = new Intent();
                statusChangedIntent.setAction("USER_CONNECTION_STATUS_CHANGED");
                pubSubManager.publish(statusChangedIntent);
                reportLogoutEvent();
            }
        });

        // Cancel closes the dialog without logging out, publishing or reporting anything.
        adb.setNegativeButton(resources.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });


        adb.show();
    }

    private void reportLogoutEvent() {
        HashMap<String, Event.EventData> eventDataHashMap = new HashMap<>();
        eventDataHashMap.put("button_clicked", new Event.EventData("fb_logout"));
        // The event is reported only after a confirmed logout.
        analytics.reportEvent(new Event("Settings", eventDataHashMap, Event.EventType.BUTTON_CLICKED));
    }
}
