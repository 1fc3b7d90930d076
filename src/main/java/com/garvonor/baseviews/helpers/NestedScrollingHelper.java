package com.garvonor.baseviews.helpers;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

/**
 *         This class is for managing the nested scrolling feature.
 */

public class NestedScrollingHelper {

    /**
     * ViewCompat applies the flag on older platform versions as well.
     */
    public static void disableNestedScrolling(RecyclerView list) {
        ViewCompat.setNestedScrollingEnabled(list, false);
    }
}
