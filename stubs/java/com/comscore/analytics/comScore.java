package com.comscore.analytics;

import android.content.Context;

/**
 * Stand-in for the comScore 3.x analytics SDK: it keeps what the app sets and sends nothing.
 */
public class comScore {

    private static Context appContext;
    private static String customerC2;
    private static String publisherSecret;
    private static boolean inForeground;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static void setCustomerC2(String c2) {
        customerC2 = c2;
    }

    public static void setPublisherSecret(String secret) {
        publisherSecret = secret;
    }

    public static void onEnterForeground() {
        inForeground = true;
    }

    public static void onExitForeground() {
        inForeground = false;
    }
}
