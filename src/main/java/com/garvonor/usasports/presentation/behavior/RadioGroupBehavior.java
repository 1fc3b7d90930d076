/*
 * Slides the attached RadioGroup down out of view when content scrolls one way vertically, and
 * back up when it scrolls the other way. CoordinatorLayout asks onStartNestedScroll whether to
 * follow a scroll; vertical scrolls are accepted. onNestedScroll then chooses hide or show from
 * the sign of the consumed vertical distance. Both paths share the animating flag, which the
 * listener from createAnimatorListener sets and clears, so a new animation does not start while
 * one is running.
 */
package com.garvonor.usasports.presentation.behavior;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.garvonor.baseviews.helpers.SizesHelper;

public class RadioGroupBehavior extends CoordinatorLayout.Behavior<RadioGroup> {

    /**
     * Set when an animation starts and cleared when it ends or is cancelled; while it is true,
     * scroll events start no animation.
     */
    private volatile boolean animating;

    public RadioGroupBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, RadioGroup child, View directTargetChild, View target, int nestedScrollAxes) {
        // True for the vertical axis, so this behavior receives the nested scroll callbacks below;
        // any other axis gets the superclass answer.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, RadioGroup child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // A positive consumed vertical scroll hides the group, a negative one shows it, and zero
        // changes nothing.
        if (dyConsumed > 0)
            hide(child);
        else if (dyConsumed < 0)
            show(child);
    }

    private void hide(RadioGroup radioGroup) {
        // Moves the group 56 dp below its laid-out position, converted to pixels; at a density of
        // 2.0 that is 112 px.
        if (!animating)
            ViewCompat.animate(radioGroup).
                    translationY(SizesHelper.convertDpToPixels(radioGroup.getContext(), 56)).
                    setListener(createAnimatorListener()).
                    start();
    }

    private void show(RadioGroup radioGroup) {
        // Translation 0 returns the group to its laid-out position.
        if (!animating)
            ViewCompat.animate(radioGroup).
                    translationY(0).
                    setListener(createAnimatorListener()).
                    start();
    }

    @NonNull
    private ViewPropertyAnimatorListener createAnimatorListener() {
        // A fresh listener is made for each animation, but every one writes the same animating
        // field of this behavior.
        return new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(View view) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(View view) {
                animating = false;
            }
        };
    }

}
