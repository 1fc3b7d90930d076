/*
 * Publishes and subscribes to intents within the app through LocalBroadcastManager, which is
 * looked up from the stored context on each call. A receiver subscribed with an action string gets
 * every published intent whose action matches. It keeps receiving them until unsubscribe is called
 * with the same receiver object.
 */
package com.garvonor.pubSub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PubSubManager {

    private Context context;

    @Inject
    public PubSubManager(Context context) {
        this.context = context;
    }

    public void publish(Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void subscribe(String intentFilter, BroadcastReceiver broadcastReceiver) {
         LocalBroadcastManager.getInstance(context).registerReceiver(
                broadcastReceiver,
                new IntentFilter(intentFilter)
        );
    }

    public void unsubscribe(BroadcastReceiver broadcastReceiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
    }
}
