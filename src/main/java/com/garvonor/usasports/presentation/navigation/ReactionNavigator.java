/*
 * Shows the reactions fragment on top of an activity and wires one-tap dismissal. openReactions
 * creates the fragment, attaching the listener if it has the right type, adds it to the container
 * under the tag, and then puts a click listener on the same container view. That listener later
 * finds the fragment by the same tag, so the tag used to add and to close must match.
 */
package com.garvonor.usasports.presentation.navigation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.garvonor.baseviews.reactions.ReactionListener;
import com.garvonor.reactions.presentation.fragment.ReactionsFragmentFeed;

public class ReactionNavigator {

    public static void openReactions(final AppCompatActivity activity, Bundle extras, final String tag, final Object listener, int fragmentContainerViewId) {

        ReactionsFragmentFeed reactionsFragmentFeed = createReactionsFragment(activity, extras, listener);

        addReactionsFragment(activity, tag, fragmentContainerViewId, reactionsFragmentFeed);

        // Must run after the add transaction is queued. The click handler looks the fragment up by
        // tag at click time, not now.
        attachCloseListener(activity, tag, fragmentContainerViewId);
    }

    private static void attachCloseListener(final AppCompatActivity activity, final String tag, int resourceViewId) {
        // The container view itself becomes the tap target, so a tap anywhere on it starts the
        // close.
        final View teamUpdatesBlackOverlay = activity.findViewById(resourceViewId);
        teamUpdatesBlackOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReactionsFragmentFeed reactionsFragment = (ReactionsFragmentFeed) activity.getSupportFragmentManager().findFragmentByTag(tag);
                // The fragment may already be gone, for example if it was removed another way, so
                // a missing one is skipped.
                if (reactionsFragment != null) {
                    reactionsFragment.startCloseAnimationAndRemoveFragment();
                }

                // The listener removes itself and turns off clicking after the first tap, so more
                // taps on the container do nothing until openReactions runs again.
                teamUpdatesBlackOverlay.setOnClickListener(null);
                teamUpdatesBlackOverlay.setClickable(false);
            }
        });
    }

    private static void addReactionsFragment(AppCompatActivity activity, String tag, int fragmentContainerViewId, ReactionsFragmentFeed reactionsFragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragmentContainerViewId, reactionsFragment, tag)
                .commitAllowingStateLoss();
    }

    private static ReactionsFragmentFeed createReactionsFragment(AppCompatActivity activity, Bundle extras, Object listener) {
        ReactionsFragmentFeed reactionsFragmentFeed = ReactionsFragmentFeed.newInstance(extras, activity);

        // Listeners of any other type are ignored without an error, and the fragment then gets no
        // reaction callbacks.
        if (listener instanceof ReactionListener) {
            reactionsFragmentFeed.setReactionListener((ReactionListener) listener);
        }
        return reactionsFragmentFeed;
    }
}
