/*
 * Plays the pop-in and collapse animations of a reaction view, and removes the owning fragment
 * once the collapse ends. Opening and closing each combine one scale with one alpha change in an
 * AnimationSet, all lasting ANIMATION_DURATION so they finish together. The boolean argument picks
 * a pivot: the centre variants pivot 10% across on the bottom edge, and the others pivot 80%
 * across on the top edge. Each closing scale uses the same pivot as its opening counterpart, so
 * the view shrinks back toward the point it grew from. Removal looks the fragment up by tag in the
 * activity's support fragment manager.
 */
package com.garvonor.baseviews.posts;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

public class InteractiveBarAnimationHandler {
    /**
     * Milliseconds, shared by every scale and alpha animation here.
     */
    public static final long ANIMATION_DURATION = 200;

    public static void startOpenAnimation(View reactionsView, boolean shouldAnimationStartingFromCenter) {
        // false keeps each child's own interpolator, so the overshoot or accelerate curve of the
        // scale is not applied to the alpha animation.
        final AnimationSet openingSet = new AnimationSet(false);
        if (shouldAnimationStartingFromCenter) {
            openingSet.addAnimation(createOpenScaleAnimation());
        } else {
            openingSet.addAnimation(createOpenScaleFromBottomAnimation());
        }

        openingSet.addAnimation(createAlphaFadeInAnimation());

        reactionsView.startAnimation(openingSet);
    }

    private static ScaleAnimation createOpenScaleAnimation() {
        // Grows both axes from 15% to full size around the point 10% across at the bottom edge.
        // The overshoot interpolator with tension 1.1 lets the view pass slightly beyond full size
        // before it settles.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.15f, 1, 0.15f, 1,
                Animation.RELATIVE_TO_SELF, 0.1f,
                Animation.RELATIVE_TO_SELF, 1);
        scaleAnimation.setInterpolator(new OvershootInterpolator(1.1f));

        scaleAnimation.setDuration(ANIMATION_DURATION);

        return scaleAnimation;
    }

    private static AlphaAnimation createAlphaFadeInAnimation() {
        // Starts at 15% opacity rather than zero, matching the 15% starting scale.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.15f, 1f);
        alphaAnimation.setDuration(ANIMATION_DURATION);
        return alphaAnimation;
    }

    private static ScaleAnimation createOpenScaleFromBottomAnimation() {
        // Width starts at 20% and height at 15%, pivoting 80% across at the top edge.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.2f, 1, 0.15f, 1,
                Animation.RELATIVE_TO_SELF, 0.8f,
                Animation.RELATIVE_TO_SELF, 0);
        scaleAnimation.setInterpolator(new OvershootInterpolator(1.1f));

        scaleAnimation.setDuration(ANIMATION_DURATION);

        return scaleAnimation;
    }

    /**
     * With a view, removal waits for the closing animation to end. With a null view there is
     * nothing to animate, so the fragment is removed at once.
     */
    public static void startClosingAnimationAndRemoveFragment(final Fragment fragment, View reactionsView,
                                                              boolean shouldAnimationStartingFromCenter, final String fTag) {
        final AnimationSet closingSet = new AnimationSet(false);
        if (shouldAnimationStartingFromCenter) {
            closingSet.addAnimation(createCloseScaleToZeroAnimation());
        } else {
            closingSet.addAnimation(createCloseScaleAnimation());
        }
        closingSet.addAnimation(createAlphaFadeOutAnimation());
        if (reactionsView != null) {
            reactionsView.startAnimation(closingSet);
            // The listener is registered right after startAnimation, which only schedules the
            // animation for later draw passes, so onAnimationEnd is still delivered.
            closingSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The bubble's onPause closes it again while it is being removed; that closing ends once it is gone.
                    if (fragment.getActivity() != null) {
                        removeFragmentByTag((AppCompatActivity) fragment.getActivity(), fTag);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            removeFragmentByTag((AppCompatActivity) fragment.getActivity(), fTag);
        }
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after the activity has saved its
     * state, where a plain commit would throw.
     */
    private static void removeFragmentByTag(AppCompatActivity appCompatActivity, String fTag) {
        Fragment reactionsFragment = appCompatActivity.getSupportFragmentManager().findFragmentByTag(fTag);
        appCompatActivity.getSupportFragmentManager().beginTransaction().remove(reactionsFragment).commitAllowingStateLoss();
    }

    private static ScaleAnimation createCloseScaleAnimation() {
        // Reverses createOpenScaleFromBottomAnimation: same pivot, shrinking to 20% width and 15%
        // height. The accelerating curve makes it speed up toward the end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.2f, 1f, 0.15f,
                Animation.RELATIVE_TO_SELF, 0.8f,
                Animation.RELATIVE_TO_SELF, 0);
        scaleAnimation.setInterpolator(new AccelerateInterpolator());

        scaleAnimation.setDuration(ANIMATION_DURATION);

        return scaleAnimation;
    }

    private static AlphaAnimation createAlphaFadeOutAnimation() {
        // Ends at 15% opacity, mirroring the fade-in's starting value.
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0.15f);
        fadeOut.setDuration(ANIMATION_DURATION);
        return fadeOut;
    }

    private static ScaleAnimation createCloseScaleToZeroAnimation() {
        // Collapses fully to zero around the same pivot that createOpenScaleAnimation grows from.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0,
                Animation.RELATIVE_TO_SELF, 0.1f,
                Animation.RELATIVE_TO_SELF, 1);
        scaleAnimation.setInterpolator(new AccelerateInterpolator());

        scaleAnimation.setDuration(ANIMATION_DURATION);
        return scaleAnimation;
    }
}
