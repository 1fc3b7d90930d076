/*
 * Callbacks through which the presenter drives a matches screen's list, loader, refresh state and
 * focus check.
 */
package com.garvonor.scores.presentation.view.fragments;

public interface MatchesView {

    void scrollToPosition(int mDateIndexOnAdapterPosition);

    void onRefreshComplete();

    void onNoMatchesReturn();

    void onBadResponesReturn();

    void showLoader();

    void hideLoader();

    void onMatchesReturns();

    boolean isInFocus();
}
