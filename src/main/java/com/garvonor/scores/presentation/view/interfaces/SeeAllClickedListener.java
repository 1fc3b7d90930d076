/*
 * Listener called with a player list and three title and content strings when a see-all action is
 * clicked.
 */
package com.garvonor.scores.presentation.view.interfaces;

import com.garvonor.scores.data.entity.Player;

import java.util.List;

public interface SeeAllClickedListener {
    void onSeeAllClicked(List<Player> playerList, String bottomTitle, String basicTitle, String basicContent);
}
