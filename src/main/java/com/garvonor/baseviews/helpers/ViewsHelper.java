/*
 * Sets every passed view to GONE or to VISIBLE in one call. A null element throws when the loop
 * reaches it.
 */
package com.garvonor.baseviews.helpers;

import android.view.View;

public class ViewsHelper {
    public static void setVisibilityGone(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public static void setVisibilityVisible(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
