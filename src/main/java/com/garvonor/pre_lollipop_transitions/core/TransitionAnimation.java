/*
 * Animates a view's translation between a source offset and zero with a ValueAnimator.
 * startAnimation measures the offset and returns a MoveData, which the caller keeps and later
 * passes to startExitAnimation, so the exit reuses the same view, offsets and duration. Both
 * directions go through animate, which turns the animated value into a translation and passes each
 * lifecycle event to the static listener that matches the direction.
 */
package com.garvonor.pre_lollipop_transitions.core;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Moves the entered view in from where the source view was, and back out to it. The listeners are
 * static: the screen that starts an animation sets the one it wants first, and clears both when
 * its view goes. Each callback goes to the listener set at that moment, so a cleared listener
 * hears nothing more. Without source position data the view does not move, but the animation
 * still runs for its duration and the listeners are told as usual.
 */
public class TransitionAnimation {

    /**
     * Only entrance animators report to this listener.
     */
    private static Animator.AnimatorListener startAnimationListener;
    /**
     * Only exit animators report to this listener.
     */
    private static Animator.AnimatorListener endAnimationListener;

    public static void setStartAnimationListener(Animator.AnimatorListener listener) {
        startAnimationListener = listener;
    }

    public static void setEndAnimationListener(Animator.AnimatorListener listener) {
        endAnimationListener = listener;
    }

    /**
     * The source position comes from transitionBundle, or else from the fragment arguments that
     * FragmentTransitionLauncher.prepare filled.
     */
    public static MoveData startAnimation(Context context, View toView, Bundle fragmentArgs, Bundle transitionBundle,
                                          int duration, TimeInterpolator interpolator) {
        // When transitionBundle is present it wins, even if it lacks the position keys, and in
        // that case the view does not move.
        Bundle data = transitionBundle != null ? transitionBundle : fragmentArgs;
        MoveData moveData = new MoveData();
        moveData.toView = toView;
        moveData.duration = duration;
        // Only KEY_LEFT is checked. TransitionBundleFactory always writes both keys together, and
        // a missing KEY_TOP would read as 0.
        if (data != null && data.containsKey(TransitionBundleFactory.KEY_LEFT)) {
            int[] location = new int[2];
            // Both positions are window coordinates, so each delta is source minus target: a
            // source left of 100 and a view left of 300 give leftDelta -200. The view's location
            // is read at this moment, so the view must already be at its final place.
            toView.getLocationInWindow(location);
            moveData.leftDelta = data.getInt(TransitionBundleFactory.KEY_LEFT) - location[0];
            moveData.topDelta = data.getInt(TransitionBundleFactory.KEY_TOP) - location[1];
        }
        // From the source offset (1) to the view's own place (0).
        animate(moveData, 1f, 0f, interpolator, true);
        return moveData;
    }

    public static void startExitAnimation(MoveData moveData, TimeInterpolator interpolator) {
        // Runs from 0 to 1, so the view ends at the source offset and keeps that translation after
        // the animator finishes.
        animate(moveData, 0f, 1f, interpolator, false);
    }

    private static void animate(final MoveData moveData, float from, float to, TimeInterpolator interpolator,
                                final boolean entrance) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(moveData.duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Translation is delta times value. With leftDelta -200, a value of 0.25 puts the
                // view 50 pixels left of its place, and a value of 0 puts it back exactly.
                float fraction = (float) animation.getAnimatedValue();
                moveData.toView.setTranslationX(moveData.leftDelta * fraction);
                moveData.toView.setTranslationY(moveData.topDelta * fraction);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (current() != null) {
                    current().onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (current() != null) {
                    current().onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (current() != null) {
                    current().onAnimationCancel(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (current() != null) {
                    current().onAnimationRepeat(animation);
                }
            }

            private Animator.AnimatorListener current() {
                // entrance is fixed for each animator, so an exit animation never reaches the
                // start listener, even while one is set.
                return entrance ? startAnimationListener : endAnimationListener;
            }
        });
        animator.start();
    }
}
