/*
 * Shows an AlertDialog built from the given builder. On tablets it uses a fixed 390 by 280 dp
 * window; otherwise it keeps the builder's default size. Tablet detection reads
 * DeviceConfigHelper, which must be initialised first.
 */
package com.garvonor.baseviews.helpers;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class CustomTitleDialogHelper {

    public static void showDialog(AlertDialog.Builder builder, Context context) {

        boolean isInTablet = DeviceConfigHelper.isFromTablet();

        if (isInTablet) {
            showTabletDialog(builder, context);
        } else {
            showSimpleDialog(builder);
        }
    }

    private static void showSimpleDialog(AlertDialog.Builder builder) {
        builder.show();
    }

    private static void showTabletDialog(AlertDialog.Builder builder, Context context) {

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // The dp sizes are scaled by screen density, so at density 2.0 the window is 780 by 560
        // px.
        int width = SizesHelper.convertDpToPixels(context, 390);
        int height = SizesHelper.convertDpToPixels(context, 280);

        alertDialog.getWindow().setLayout(width, height);
    }

}
