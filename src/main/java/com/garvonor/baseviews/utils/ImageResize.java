/*
 * Scales a bitmap to a square whose side is a dp size converted to pixels, and wraps it in a
 * BitmapDrawable. resizeBitmapCallable defers the same work so it can run off the calling thread.
 */
package com.garvonor.baseviews.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;

import com.garvonor.baseviews.helpers.SizesHelper;

import java.util.concurrent.Callable;

public class ImageResize {

    public static Callable<BitmapDrawable> resizeBitmapCallable(final Context context, final Bitmap reactionFaceBitmap, final float facesResizeInDp) {
        return new Callable<BitmapDrawable>() {

            @Override
            public BitmapDrawable call() throws Exception {
                return resizeBitmap(context, facesResizeInDp, reactionFaceBitmap);
            }
        };
    }

    @NonNull
    public static BitmapDrawable resizeBitmap(Context context, float facesResizeInDp, Bitmap reactionFaceBitmap) {
        // Width and height both use this value, so non-square input is stretched. Filtering is
        // off, which gives a nearest-neighbour scale.
        int dimenImageInPixels = SizesHelper.convertDpToPixels(context, facesResizeInDp);

        // Reassigns the parameter only; the original bitmap object is not recycled here.
        reactionFaceBitmap = Bitmap.createScaledBitmap(reactionFaceBitmap, dimenImageInPixels, dimenImageInPixels, false);

        return new BitmapDrawable(context.getResources(), reactionFaceBitmap);
    }
}
