package com.cooladata.android;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the Cooladata analytics tracker: it takes events and sends nothing.
 */
public class CoolaDataTracker {

    public static void setup(Context context, CoolaDataTrackerOptions options) {
    }

    public static void trackEvent(String eventName, Map<String, Object> eventProperties) {
    }
}
