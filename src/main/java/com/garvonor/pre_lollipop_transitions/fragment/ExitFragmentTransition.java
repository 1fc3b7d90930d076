/*
 * Waits for the back key on the transition's destination view and then plays the reverse animation
 * described by the MoveData. The view is made focusable in touch mode and given focus so that its
 * key listener receives key events. The listener consumes both the down and up events of the back
 * key, but starts the exit animation only on the up event. When a callback is given, it is
 * registered as the animation end listener before the animation starts, so it runs after the exit
 * finishes.
 */
package com.garvonor.pre_lollipop_transitions.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.garvonor.pre_lollipop_transitions.core.MoveData;
import com.garvonor.pre_lollipop_transitions.core.TransitionAnimation;

public class ExitFragmentTransition {

    private final MoveData moveData;
    /**
     * Stays null until interpolator(...) sets it or startExitListening fills in a decelerating
     * default.
     */
    private TimeInterpolator interpolator;
    private Fragment fragment;

    public ExitFragmentTransition(Fragment fragment, MoveData moveData) {
        this.fragment = fragment;
        this.moveData = moveData;
    }

    public ExitFragmentTransition interpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public void startExitListening() {
        startExitListening(null);
    }

    public MoveData getMoveData() {
        return moveData;
    }

    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    public void startExitListening(final Runnable callback) {
        // The listener reads this field when the key arrives, so the default is in place before
        // any exit animation can start.
        if (interpolator == null) {
            interpolator = new DecelerateInterpolator();
        }
        View view = moveData.toView;
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(
                new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        boolean handled = false;

                        // Returning true for both the down and the up event keeps the back key
                        // from reaching the default back handling, so the exit animation takes its
                        // place.
                        if (KeyEvent.KEYCODE_BACK == keyCode) {
                            if (event.getAction() == KeyEvent.ACTION_UP) {
                                if (callback != null) {
                                    // The end listener is set before the animation starts so that
                                    // the callback runs once the exit animation ends.
                                    TransitionAnimation.setEndAnimationListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            callback.run();
                                        }
                                    });
                                }
                                TransitionAnimation.startExitAnimation(moveData, interpolator);
                            }
                            handled = true;
                        }

                        return handled;
                    }
                }
        );
    }

}
