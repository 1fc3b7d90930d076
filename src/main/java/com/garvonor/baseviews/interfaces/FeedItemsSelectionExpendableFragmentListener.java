/*
 * Declares two no-argument callbacks: continuing to the next screen or switching to team
 * selection.
 */
package com.garvonor.baseviews.interfaces;

public interface FeedItemsSelectionExpendableFragmentListener {
    void continueToNextScreen();

    void switchToSelectTeams();
}
