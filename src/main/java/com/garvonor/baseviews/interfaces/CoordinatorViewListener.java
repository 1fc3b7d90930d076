/*
 * Declares setters for app-bar and bottom-bar expansion flags and a toggle for fitting system
 * windows. It also declares a getter, but only for the app-bar flag; the bottom-bar flag can be
 * set but not read back here.
 */
package com.garvonor.baseviews.interfaces;

public interface CoordinatorViewListener {
    void setAppBarLayoutExpended(boolean isAppBarLayoutExpended);
    void setBottomBarLayoutExpended(boolean isBottomBarLayoutExpended);
    boolean isAppBarLayoutExpended();
    void setViewToFitSystemWindow(boolean shouldFitSystemWindow);
}
