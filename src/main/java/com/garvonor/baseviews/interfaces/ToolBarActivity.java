/*
 * Declares paired show and hide calls for the action bar, the back button and the overflow menu.
 */
package com.garvonor.baseviews.interfaces;

public interface ToolBarActivity {
    void showActionBar();
    void hideActionBar();
    void showBackButton();
    void hideBackButton();
    void hideOverFlowMenu();
    void showOverFlowMenu();
}
