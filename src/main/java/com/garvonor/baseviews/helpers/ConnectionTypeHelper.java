/*
 * Looks up the system connectivity service through the application context and reports the active
 * network's type name as a plain string.
 */
package com.garvonor.baseviews.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Names the active connection as Android types it ("WIFI", "MOBILE", ...), or "NONE" when there
 * is none or it has no name (as under Robolectric).
 */
public class ConnectionTypeHelper {

    public static String getCurrentConnectionTypeName(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // getTypeName is checked for null too, so callers always get a non-null string.
        return networkInfo != null && networkInfo.getTypeName() != null ? networkInfo.getTypeName() : "NONE";
    }
}
