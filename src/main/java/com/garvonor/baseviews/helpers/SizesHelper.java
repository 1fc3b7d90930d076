package com.garvonor.baseviews.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class SizesHelper {

    public static int convertDpToPixels(Context context,float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = metrics.density * dp;

        // The result truncates: 10.5 dp at density 1.5 is 15.75 px, returned as 15.
        return (int) px;
    }

    /**
     * Returning the dp after converting the pixels to dp value.
     *
     * @param context - context to get the density.
     * @param pixels - Pixells to convert to dp.
     * @return dp converted to.
     */
    public static int convertPixelsToDpForWebView(Context context, float pixels) {
        // densityDpi/160 is the scale factor, so 300 px at 480 dpi gives 300/3 = 100 dp, with
        // fractions truncated.
        return (int) (pixels / (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
    }

    /**
     * Returning the dp after converting the pixels to dp value.
     *
     * @param context - activity context to get the density.
     * @param pixels  - Pixells to convert to dp.
     * @return dp converted to
     */
    public static float convertPixelsToDP(Context context, float pixels) {
        float dp;
        // Returns the unrounded value, unlike the int conversions above.
        return dp = pixels / context.getResources().getDisplayMetrics().density;
    }
}
