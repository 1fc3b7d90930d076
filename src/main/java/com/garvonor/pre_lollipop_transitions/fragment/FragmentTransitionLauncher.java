/*
 * Packs the data for a shared-view transition into a target fragment's arguments before the
 * fragment is shown. with, from and image collect the context, the source view and the bitmap.
 * prepare builds the bundle through TransitionBundleFactory and merges the caller's arguments into
 * it. On Lollipop and later it also sets ChangeBounds as the shared-element enter and return
 * transitions.
 */
package com.garvonor.pre_lollipop_transitions.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.transition.ChangeBounds;
import android.view.View;

import com.garvonor.pre_lollipop_transitions.core.TransitionBundleFactory;

public class FragmentTransitionLauncher {


    private final Context context;
    private Bitmap image;
    private View view;

    private FragmentTransitionLauncher(Context context) {
        this.context = context;
    }

    public static FragmentTransitionLauncher with(Context context) {
        return new FragmentTransitionLauncher(context);
    }

    public FragmentTransitionLauncher from(View view) {
        this.view = view;
        return this;
    }

    public FragmentTransitionLauncher image(Bitmap image) {
        this.image = image;
        return this;
    }

    public void prepare(Fragment targetFragment, boolean isLoadFromCache, Bundle fragmentArguments) {
        Bundle transitionDataBundle = TransitionBundleFactory.createTransitionBundle
                (context, view, image, isLoadFromCache);

        // Bundle.putAll overwrites existing keys, so a key present in both bundles takes the
        // caller's value.
        if (fragmentArguments != null) {
            transitionDataBundle.putAll(fragmentArguments);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            targetFragment.setSharedElementEnterTransition(new ChangeBounds());
            targetFragment.setSharedElementReturnTransition(new ChangeBounds());
        }

        // This replaces any arguments already on the fragment; FragmentTransition later reads them
        // back through getArguments.
        targetFragment.setArguments(transitionDataBundle);
    }

}
