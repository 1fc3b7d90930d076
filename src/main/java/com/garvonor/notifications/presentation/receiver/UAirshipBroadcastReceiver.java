/*
 * Handles push events from the Urban Airship library. When a push is received, it builds a
 * dependency component from the application's ApplicationComponent, injects the analytics field,
 * and reports either a news or a match received event, depending on whether the payload carries a
 * url. When a notification is opened, it turns the push payload into the app's launch intent,
 * copies news or match keys as extras, and starts that activity. Only the receive path performs
 * injection, so analytics is set only once this instance has handled a received push.
 */
package com.garvonor.notifications.presentation.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garvonor.baseviews.application.SportsproApplication;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.helpers.NotificationsRecievedOpenAnalyticsHelper;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.notifications.presentation.di.components.DaggerUAirshipBroadcastReceiverComponent;
import com.garvonor.notifications.presentation.di.components.UAirshipBroadcastReceiverComponent;
import com.urbanairship.AirshipReceiver;
import com.urbanairship.push.PushMessage;

import javax.inject.Inject;
import javax.inject.Named;

public class UAirshipBroadcastReceiver extends AirshipReceiver {

    @Inject
    @Named("analytics")
    Analytics analytics;

    private UAirshipBroadcastReceiverComponent component;

    private void injectComponent(ApplicationComponent applicationComponent) {
        component = DaggerUAirshipBroadcastReceiverComponent.builder().
                applicationComponent(applicationComponent).
                build();
        component.inject(this);
    }

    @Override
    protected void onPushReceived(@NonNull Context context, @NonNull PushMessage message, boolean notificationPosted) {
        handlePush(context, message);
    }

    private void handlePush(Context context, PushMessage message) {
        // The application context is cast to SportsproApplication, so this receiver depends on the
        // app's Application class being that type; injection is repeated on every received push.
        injectComponent((((SportsproApplication) (context.getApplicationContext())).getApplicationComponent()));
        reportOpenOrReceived(message, "push_notification_receive");
    }

    @Override
    protected boolean onNotificationOpened(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
        context.startActivity(buildLaunchIntent(context, notificationInfo.getMessage().getPushBundle()));
        return true;
    }

    private Intent buildLaunchIntent(Context context, Bundle pushBundle) {
        // The launch intent is the package manager's entry intent for this app's own package;
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an already running instance of
        // that activity, which brings it to the top.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return applyExtras(pushBundle, launchIntent, pushBundle.getString("url"), pushBundle.getString("post_id"), pushBundle.getString("match_id"), pushBundle.getString("com.urbanairship.push.ALERT"));
    }

    /**
     * A url wins over a match id. A payload with both url and match_id gets only the news extras,
     * and one with neither gets just the title, which is taken from the alert text.
     */
    private Intent applyExtras(Bundle pushBundle, Intent launchIntent, String url, String postId, String matchId, String uaTitle) {
        launchIntent.putExtra("title", uaTitle);
        if (url != null) {
            launchIntent = putUrlExtras(url, pushBundle, launchIntent, postId);
        } else if (matchId != null) {
            launchIntent = putMatchExtras(matchId, pushBundle, launchIntent);
        }
        return launchIntent;
    }

    private Intent putUrlExtras(String url, Bundle pushBundle, Intent launchIntent, String postId) {
        launchIntent.putExtra("url", url);
        launchIntent.putExtra("post_id", postId);
        launchIntent.putExtra("image_url", pushBundle.getString("image_url"));
        launchIntent.putExtra("direct_link_url", pushBundle.getString("direct_link_url"));
        return launchIntent;
    }

    private Intent putMatchExtras(String matchId, Bundle pushBundle, Intent launchIntent) {
        // event_type is copied only when match_event_id is present, so a match push without an
        // event opens with the match id alone.
        String eventId = pushBundle.getString("match_event_id");
        launchIntent.putExtra("match_id", matchId);
        if (eventId != null) {
            launchIntent.putExtra("match_event_id", eventId);
            launchIntent.putExtra("event_type", pushBundle.getString("event_type"));
        }
        return launchIntent;
    }

    private void reportOpenOrReceived(PushMessage message,String eventName) {
        // This uses the same url test as applyExtras. Otherwise the match value is built as
        // match_id + "/" + event_type, e.g. "42/goal", and a missing key shows up as "null"
        // through string concatenation, as in "42/null"; this branch always reports under the
        // literal receive event name.
        if (message.getPushBundle().getString("url") != null) {
            NotificationsRecievedOpenAnalyticsHelper.reportNotificationOpenOrReceivedEvent(analytics, eventName, message.getPushBundle().getString("post_id"), message.getPushBundle().getString("url"), message.getPushBundle().getString("com.urbanairship.push.ALERT"));
        } else {
            NotificationsRecievedOpenAnalyticsHelper.reportMatchNotificationsOpenOrRecivedEvent(analytics,"push_notification_receive",message.getPushBundle().getString("match_id")+"/"+message.getPushBundle().getString("event_type"));

        }

    }
}
