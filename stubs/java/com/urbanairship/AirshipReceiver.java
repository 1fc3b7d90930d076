package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.urbanairship.push.PushMessage;

/**
 * Stand-in for the Urban Airship push SDK's AirshipReceiver. Nothing here reaches a push service:
 * a broadcast with one of the two actions below, whose extras are the push payload, is handed to
 * onPushReceived or onNotificationOpened.
 */
public abstract class AirshipReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH_RECEIVED = "com.urbanairship.push.RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.OPENED";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushMessage message = new PushMessage(intent.getExtras());
        if (ACTION_PUSH_RECEIVED.equals(intent.getAction())) {
            // This stub always passes false for notificationPosted, since it posts no
            // notification, whereas the SDK passes whether it displayed one for the push.
            onPushReceived(context, message, false);
        } else if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            onNotificationOpened(context, new NotificationInfo(message));
        }
    }

    protected void onPushReceived(@NonNull Context context, @NonNull PushMessage message, boolean notificationPosted) {
    }

    protected boolean onNotificationOpened(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
        return false;
    }

    /**
     * The notification a user opened, with the push it showed.
     */
    public static class NotificationInfo {

        private final PushMessage message;

        public NotificationInfo(PushMessage message) {
            this.message = message;
        }

        public PushMessage getMessage() {
            return message;
        }
    }
}
