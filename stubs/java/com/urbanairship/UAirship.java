package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.urbanairship.push.PushManager;

import java.util.UUID;

/**
 * Stand-in for the Urban Airship push SDK's UAirship: takeOff gives this install its channel id,
 * made at random on the first takeOff and kept in the stand-in's preferences after that. Nothing
 * registers with a push service.
 */
public class UAirship {

    private static UAirship shared;

    private final PushManager pushManager;

    private UAirship(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    public static synchronized void takeOff(Application application) {
        SharedPreferences preferences = application.getSharedPreferences("com.urbanairship", Context.MODE_PRIVATE);
        if (!preferences.contains("channel_id")) {
            preferences.edit().putString("channel_id", UUID.randomUUID().toString()).apply();
        }
        shared = new UAirship(new PushManager(preferences.getString("channel_id", null)));
    }

    public static synchronized UAirship shared() {
        // This stub gives null before any takeOff, whereas the SDK's shared() throws if takeOff
        // was never called and waits while it runs.
        return shared;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
