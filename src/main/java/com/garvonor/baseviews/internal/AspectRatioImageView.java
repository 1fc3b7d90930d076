/*
 * Measures like a normal ImageView, then replaces only the height, computing it from the measured
 * width and a ratio set at runtime. Changing the ratio asks for a new layout so the height
 * follows.
 */
package com.garvonor.baseviews.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view whose height follows its measured width divided by the aspect ratio (width / height,
 * as the tweet rows give it: 16:9 is 1.78).
 * A ratio of 0 measures as a plain ImageView.
 */
public class AspectRatioImageView extends ImageView {

    /**
     * Width divided by height. It starts at 0, so measuring stays unchanged until setAspectRatio
     * is called with a positive value.
     */
    private float aspectRatio;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // Without requestLayout the new ratio would only take effect on some later layout pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Zero or negative ratios skip the override, which also keeps the division below from
        // dividing by zero.
        if (aspectRatio > 0) {
            int width = getMeasuredWidth();
            // The parent's height spec is ignored here. A measured width of 320 with ratio 1.78
            // gives round(179.78) = 180.
            setMeasuredDimension(width, Math.round(width / aspectRatio));
        }
    }
}
