/*
 * Sets start, top, end and bottom compound drawables on a TextView, choosing the platform call by
 * API level.
 */
package com.garvonor.baseviews.utils;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.widget.TextView;

public class TextViewDrawableHelper {
    public static void addDrawablesToTextView(TextView textView, @Nullable Drawable start, @Nullable Drawable top,
                                              @Nullable Drawable end, @Nullable Drawable bottom) {

        // Relative start/end placement with intrinsic bounds is used only above JELLY_BEAN; older
        // devices get setCompoundDrawables, which needs the drawables' bounds already set.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        } else {
            textView.setCompoundDrawables(start, top, end, bottom);
        }
    }
}
