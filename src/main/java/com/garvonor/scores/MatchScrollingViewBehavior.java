/*
 * Keeps a FrameLayout directly below the match header. It depends on any
 * MatchScalableRelativeLayout sibling, and on each change of that header it sets the frame's
 * translationY to the header's translationY plus its height, returning true to report that the
 * child moved.
 */
package com.garvonor.scores;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MatchScrollingViewBehavior extends CoordinatorLayout.Behavior<FrameLayout> {

    public MatchScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FrameLayout child, View dependency) {
        return dependency instanceof MatchScalableRelativeLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FrameLayout child, View dependency) {
        child.setTranslationY(dependency.getTranslationY() + dependency.getHeight());
        return true;
    }
}
