/*
 * Saves the source view's window position under two keys that TransitionAnimation reads back.
 */
package com.garvonor.pre_lollipop_transitions.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

/**
 * Records where the source view sits in its window, so the entered view can start its move from
 * there. The image and the cache flag are not carried: the entered view loads its own image.
 */
public class TransitionBundleFactory {

    /**
     * Package-private, so only this package writes or reads these keys.
     */
    static final String KEY_LEFT = "pre_lollipop_transition_left";
    static final String KEY_TOP = "pre_lollipop_transition_top";

    public static Bundle createTransitionBundle(Context context, View fromView, Bitmap image, boolean isLoadFromCache) {
        int[] location = new int[2];
        // Window coordinates, to match what TransitionAnimation measures on the entered view.
        fromView.getLocationInWindow(location);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_LEFT, location[0]);
        bundle.putInt(KEY_TOP, location[1]);
        return bundle;
    }
}
