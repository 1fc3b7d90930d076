/*
 * Declares what a single-screen host exposes: its Context, fragment swapping, screen name and
 * type, and action-bar titles. It also covers enabling rotation, restarting the app and navigating
 * to login.
 */
package com.garvonor.baseviews.interfaces;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

public interface SingleScreenView {

    Context getContext();

    void changeFragment(Fragment fragment);

    String getScreenName();
    String getScreenType();

    void setActionBarTitle(String title);
    /**
     * Overload taking a string resource id instead of a literal title.
     */
    void setActionBarTitle(@StringRes int resId);

    void enableScreenRotation();

    void restartApp();

    void navigateToLoginPage();
}
