/*
 * Callbacks for taps on match rows. The bell callback also receives the row's position alongside
 * the match.
 */
package com.garvonor.scores.presentation;

import com.garvonor.data.model.MatchViewDataModel;

/**
 * Receives the taps on a match row: the row itself, and its notifications bell.
 */
public interface OnMatchClickListener {

    void onMatchClick(MatchViewDataModel model);

    void onNotificationsClicked(int position, MatchViewDataModel match);
}
