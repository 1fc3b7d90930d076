package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for the Crashlytics crash reporter: it writes what it is given to the device log and
 * sends nothing.
 */
public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    /**
     * The identifier is dropped here, while Crashlytics attaches it to later crash reports.
     */
    public static void setUserIdentifier(String identifier) {
    }
}
