/*
 * Sets up the timeline and background views of a timeout item. On tablets, as reported by
 * DeviceConfigHelper.isFromTablet, it registers a layout listener that calls setCircle. Elsewhere
 * it hides the views found under root with the ids horizontal_time_line and
 * timeout_item_background. setCircle reads root's staggered-grid span index. In span 0 the
 * background is hidden and the line wraps its content; in any other span the line width is set to
 * 0 and the background is shown.
 */
package com.garvonor.feed.presentation.view.helper;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.feed.R;

public class TimeoutReactionsCircleHelper {

    public static void handleTimeLine(View root, View timeline, View background) {
        if (DeviceConfigHelper.isFromTablet()) {
            addGlobalLayoutListener(root, timeline,background);
        } else {
            // On non-tablets the views are looked up by id under root; the timeline and background
            // arguments are not used.
            root.findViewById(R.id.horizontal_time_line).setVisibility(View.GONE);
            root.findViewById(R.id.timeout_item_background).setVisibility(View.GONE);
        }
    }

    public static void addGlobalLayoutListener(final View root, final View timeline, final View background) {

        // While root is attached to a window, this runs after every layout pass of root and reads
        // the span index the item was actually placed in.
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setCircle(root,timeline,background);
            }
        };
        // The layout listener is added when root is attached to a window and removed when it is
        // detached. This keeps it off the tree observer while the view is out of the window.
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }
        });
    }

    public static void setCircle(View root, final View timeline, View background) {
        // root must use StaggeredGridLayoutManager params and timeline must use RelativeLayout
        // params, or these casts throw ClassCastException.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) root.getLayoutParams();
        RelativeLayout.LayoutParams lineLayoutParams = (RelativeLayout.LayoutParams) timeline.getLayoutParams();

        if (params.getSpanIndex() == 0) {
            background.setVisibility(View.GONE);
            lineLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lineLayoutParams.width = 0;
            background.setVisibility(View.VISIBLE);
        }

    }
}
