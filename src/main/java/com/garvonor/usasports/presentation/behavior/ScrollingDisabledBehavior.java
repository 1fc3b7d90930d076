/*
 * Makes the app bar ignore touches aimed at it directly, so dragging the bar does not scroll it;
 * all other callbacks keep the behavior of AppBarLayout.Behavior.
 */
package com.garvonor.usasports.presentation.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ScrollingDisabledBehavior extends AppBarLayout.Behavior {

    public ScrollingDisabledBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // False means this behavior never takes the touch stream away from the children.
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // False consumes no touch, so no drag of the bar starts here.
        return false;
    }
}
