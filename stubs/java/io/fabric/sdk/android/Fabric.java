package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for the Fabric SDK: starting kits does nothing here.
 */
public class Fabric {

    public static void with(Context context, Kit... kits) {
    }
}
