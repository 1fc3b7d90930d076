/*
 * Collapses the match header during vertical nested scrolls by changing its layout height, between
 * a minimum read from an integer resource and 120 dp. It passes each new height, as a percent, to
 * the header's onScrollingHappen.
 */
package com.garvonor.scores;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.garvonor.baseviews.helpers.SizesHelper;

public class MatchTopBarCustomBehavior extends CoordinatorLayout.Behavior<MatchScalableRelativeLayout> {
    /**
     * heightRange must not be zero, because scrollPercent divides by it.
     */
    private int minHeight, maxHeight, heightRange;

    public MatchTopBarCustomBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        minHeight = SizesHelper.convertDpToPixels(
                context, context.getResources().getInteger(R.integer.match_top_component_min_size));
        maxHeight = SizesHelper.convertDpToPixels(context, 120.0F);
        heightRange = maxHeight - minHeight;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, MatchScalableRelativeLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    /**
     * Integer math truncates. With min 100 px, max 240 px and height 170 px, the result is 70 *
     * 100 / 140 = 50.
     */
    private int scrollPercent(int currentHeight) {
        return (currentHeight - minHeight) * 100 / heightRange;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, MatchScalableRelativeLayout
            child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int
            dyUnconsumed) {
        // When the content consumed the whole scroll, the consumed amount drives the header
        // instead, so the header resizes while the list is still scrolling.
        if (dyUnconsumed == 0) dyUnconsumed = dyConsumed;

        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        if (dyUnconsumed > 0) {
            // Scrolling down (hiding the header)
            lp.height = Math.max(lp.height - dyUnconsumed, minHeight);
        } else if (dyUnconsumed < 0) {
            // Scrolling up (showing the header)
            lp.height = Math.min(lp.height - dyUnconsumed, maxHeight);
        }

        // The percent comes from the clamped new height, so it stays between 0 and 100 as long as
        // lp.height started in that range.
        child.onScrollingHappen(scrollPercent(lp.height));
        child.setLayoutParams(lp);
    }
}
