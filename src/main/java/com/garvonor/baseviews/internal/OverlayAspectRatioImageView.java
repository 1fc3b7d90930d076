/*
 * Extends AspectRatioImageView with two optional drawables painted over the image: a play overlay
 * centred in the view and a provider badge in the bottom-left corner. Each is held in an immutable
 * Overlay that pairs the drawable with its Position, and the setters replace the whole Overlay
 * instead of changing it. onMeasure and onSizeChanged pass the view size to each Overlay to place
 * its drawable, drawableStateChanged forwards the view's state, and onDraw paints both after the
 * image. An empty overlay holds a null drawable, and every Overlay method skips it.
 */
package com.garvonor.baseviews.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

public class OverlayAspectRatioImageView extends AspectRatioImageView {

    /**
     * Both overlays start empty, so drawing, bounds and state calls do nothing until a setter
     * installs a drawable.
     */
    Overlay playOverlay = new Overlay(null, Overlay.Position.CENTER);
    Overlay providerBadge = new Overlay(null, Overlay.Position.BOTTOM_INDICATOR);

    public OverlayAspectRatioImageView(Context context) {
        super(context);
    }

    public OverlayAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayAspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OverlayAspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Painted after super.onDraw so both sit above the image; the badge is drawn last and
        // covers the play overlay where they overlap.
        playOverlay.draw(canvas);
        providerBadge.draw(canvas);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        playOverlay.setDrawableState(getDrawableState());
        providerBadge.setDrawableState(getDrawableState());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Placement uses the measured size set by super.onMeasure, so the overlays follow whatever
        // size the superclass settles on.
        playOverlay.setBounds(getMeasuredWidth(), getMeasuredHeight());
        providerBadge.setBounds(getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        playOverlay.setBounds(w, h);
        providerBadge.setBounds(w, h);
    }

    @Override
    public void invalidateDrawable(Drawable d) {
        // Identity check: only the exact drawable installed as the play overlay triggers the
        // redraw, and any other drawable, the badge included, goes to the superclass.
        if (d == playOverlay.drawable) {
            // only need to repaint if the play overlay drawable changes, onDraw will take care of painting the drawable.
            invalidate();
        } else {
            super.invalidateDrawable(d);
        }
    }

    /**
     * A null drawable clears the overlay. The old drawable is detached first, and the current
     * drawable state is applied at once. requestLayout causes a new measure pass, which calls
     * setBounds; without it the new drawable would have no bounds until the next layout.
     */
    public void setPlayOverlayDrawable(Drawable drawable) {
        playOverlay.cleanupDrawable(this);
        if (drawable != null) {
            // Registers this view as the callback so the drawable's invalidations reach
            // invalidateDrawable.
            drawable.setCallback(this);
        }
        playOverlay = new Overlay(drawable, Overlay.Position.CENTER);
        playOverlay.setDrawableState(getDrawableState());
        requestLayout();
    }

    /**
     * Same steps as setPlayOverlayDrawable, applied to the bottom-left badge.
     */
    public void setProviderBadgeDrawable(Drawable drawable) {
        providerBadge.cleanupDrawable(this);
        if (drawable != null) {
            drawable.setCallback(this);
        }
        providerBadge = new Overlay(drawable, Overlay.Position.BOTTOM_INDICATOR);
        providerBadge.setDrawableState(getDrawableState());
        requestLayout();
    }

    /**
     * Swaps in an empty badge overlay so later draws skip the badge.
     */
    public void cleanProviderBadge() {
        if (providerBadge != null) {
            providerBadge = new Overlay(null, Overlay.Position.BOTTOM_INDICATOR);
        }

    }


    /**
     * Pairs an optional drawable with its placement; the drawable and position never change after
     * construction.
     */
    public static class Overlay {
        public enum Position {
            CENTER, BOTTOM_INDICATOR
        }

        final Drawable drawable;
        final Position position;

        Overlay(Drawable drawable, Position position) {
            this.drawable = drawable;
            this.position = position;
        }

        /**
         * Clearing the callback stops the drawable's invalidations reaching the view, and
         * unscheduleDrawable cancels its pending scheduled frames.
         */
        protected void cleanupDrawable(ImageView imageView) {
            if (drawable != null) {
                drawable.setCallback(null);
                imageView.unscheduleDrawable(drawable);
            }
        }

        /**
         * Places the drawable at its intrinsic size inside a maxWidth by maxHeight area without
         * scaling it.
         */
        protected void setBounds(int maxWidth, int maxHeight) {
            if (drawable != null) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                computeBounds(maxWidth, maxHeight, intrinsicWidth, intrinsicHeight);
            }
        }

        private void computeBounds(int maxWidth, int maxHeight, int intrinsicWidth, int intrinsicHeight) {
            int left;
            int right;
            int top = 0;
            int bottom = 0;

            if (position == Position.CENTER) {
                // Example: a 48x48 drawable in a 300x200 view gets left 126, right 174, top 76,
                // bottom 124. Integer division rounds down, so an odd gap leaves it one pixel
                // nearer the top-left, and a drawable larger than the view gets a negative offset.
                left = (maxWidth - intrinsicWidth) / 2;
                right = left + intrinsicWidth;

                top = (maxHeight - intrinsicHeight) / 2;
                bottom = top + intrinsicHeight;
            } else if (position == Position.BOTTOM_INDICATOR) {
                // The 5-pixel margin is in raw pixels. Example: a 40x20 badge in a 300x200 view
                // gets left 5, top 175, right 45, bottom 195.
                int margin = 5;
                left = margin;
                right = left + intrinsicWidth;

                top = maxHeight - intrinsicHeight - margin;
                bottom = top + intrinsicHeight;
            } else {
                // Reached only when position is neither value, such as null; left and right must
                // be assigned on every path, and this gives an empty rect at the origin.
                left = right = 0;
            }

            drawable.setBounds(left, top, right, bottom);
        }

        protected void setDrawableState(int[] drawableState) {
            // Only stateful drawables change with state such as pressed, so others skip setState.
            if (drawable != null && drawable.isStateful()) {
                drawable.setState(drawableState);
            }
        }

        protected void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
