package com.garvonor.baseviews.helpers;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

// This class is for managing the visibility state of the toolbar.
public class ActionBarHelper {

    //Hiding/Showing the toolbar according to the given for visibility boolean.
    public static void toggleActionBarVisibility(Context context, boolean isActivityHasFullScreenLayout) {

        // The context must be an AppCompatActivity, because any other Context makes this cast
        // throw ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) context;
        ActionBar actionBar = activity.getSupportActionBar();

        // Activities without a support action bar are left unchanged.
        if (actionBar != null) {

            if (isActivityHasFullScreenLayout) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }
}
