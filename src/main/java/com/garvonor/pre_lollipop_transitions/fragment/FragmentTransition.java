/*
 * Fluent builder that starts a fragment's entrance animation toward a target view and returns an
 * ExitFragmentTransition for the reverse. with(fragment) creates the builder, and to(view) must be
 * called before startEntranceAnimationAndGetExitAnimation. That method passes the view's context,
 * the fragment's arguments and the given bundle to TransitionAnimation.startAnimation. The
 * resulting MoveData seeds the exit object.
 */
package com.garvonor.pre_lollipop_transitions.fragment;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.garvonor.pre_lollipop_transitions.core.MoveData;
import com.garvonor.pre_lollipop_transitions.core.TransitionAnimation;

public class FragmentTransition {

    private Fragment fragment;
    /**
     * Length handed to startAnimation; it stays 1000 unless duration(...) changes it.
     */
    private int duration = 1000;
    private View targetView;
    /**
     * This field is static, so an interpolator set on one builder is used by every later builder
     * until it is replaced.
     */
    private static TimeInterpolator sharedInterpolator;


    public static FragmentTransition with(Fragment fragment) {
        return new FragmentTransition(fragment);
    }

    public FragmentTransition to(View view) {
        this.targetView = view;
        return this;
    }

    public FragmentTransition duration(int duration) {
        this.duration = duration;
        return this;
    }

    public FragmentTransition interpolator(TimeInterpolator interpolator) {
        FragmentTransition.sharedInterpolator = interpolator;
        return this;
    }

    private FragmentTransition(Fragment fragment) {
        this.fragment = fragment;
    }

    public ExitFragmentTransition startEntranceAnimationAndGetExitAnimation(Bundle transitionDataBundle) {
        if (sharedInterpolator == null) {
            sharedInterpolator = new DecelerateInterpolator();
        }

        // targetView must already be set through to(...), because its context is what
        // startAnimation receives.
        Context context = targetView.getContext();
        Bundle fragmentArgs = fragment.getArguments();
        MoveData moveData = TransitionAnimation.startAnimation(
                context, targetView, fragmentArgs, transitionDataBundle,
                duration, sharedInterpolator
        );
        return new ExitFragmentTransition(fragment, moveData);
    }


}
