package com.comscore.analytics;

import android.content.Context;

/**
 * Stand-in for the comScore 3.x analytics SDK: it takes the app's settings and foreground changes
 * and sends nothing.
 */
public class comScore {

    public static void setAppContext(Context context) {
    }

    public static void setCustomerC2(String c2) {
    }

    public static void setPublisherSecret(String secret) {
    }

    public static void onEnterForeground() {
    }

    public static void onExitForeground() {
    }
}
