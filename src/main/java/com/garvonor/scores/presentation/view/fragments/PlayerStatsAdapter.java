/*
 * Backs the full player-statistics list: row 0 is a title row bound to an empty Player, followed
 * by one row per player, and every row also receives the team name. setPlayers replaces the list
 * contents and prepends that title entry, so getItemCount is the player count plus one. Binding
 * the last position sends a "screen bottom" analytics event.
 */
package com.garvonor.scores.presentation.view.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvonor.baseviews.helpers.PagedFragmentAnalyticsHelper;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.Player;
import com.garvonor.scores.presentation.view.viewHolders.PlayerStatsTitleViewHolder;
import com.garvonor.scores.presentation.view.viewHolders.PlayerStatsViewHolder;
import com.garvonor.scores.presentation.view.viewHolders.PlayerStatsViewHolderAbstract;

import java.util.ArrayList;
import java.util.List;

public class PlayerStatsAdapter extends RecyclerView.Adapter<PlayerStatsViewHolderAbstract> {

    private String teamName;
    private List<Player> players;
    private Analytics analytics;

    public PlayerStatsAdapter(Analytics analytics) {
        this.teamName = "";
        // The adapter owns this list; setPlayers copies references into it instead of keeping the
        // caller's list.
        this.players = new ArrayList<>();
        this.analytics = analytics;
    }

    public void setPlayers(List<Player> players, String teamName) {
        this.teamName = teamName;
        // For example, 3 players become 4 items, with the title entry at index 0 and the players
        // at indices 1 to 3.
        this.players.clear();
        this.players.addAll(players);
        this.players.add(0, getFakePlayerForTitle());
        notifyDataSetChanged();
    }

    @Override
    public PlayerStatsViewHolderAbstract onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 matches what getItemViewType returns for position 0.
        if (viewType == 2) {
            return new PlayerStatsTitleViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.player_stats_title_view_holder, parent, false));
        }
        else {
            return new PlayerStatsViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.player_stats_view_holder, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(PlayerStatsViewHolderAbstract holder, int position) {
        // The title holder also receives the placeholder Player, and every holder gets the same
        // teamName.
        holder.bindViewHolder(players.get(position), teamName);
        trackLastItemViewed(position);
    }

    // the first row is the title row (type 2), all others are player rows (type 1)
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 2;
        }
        else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    public Player getFakePlayerForTitle() {
        return new Player();
    }

    private void trackLastItemViewed(int position) {
        // With 3 players the list holds 4 items, so the event fires when position 3 is bound; with
        // no players it fires on the title row at position 0.
        if (position == players.size() - 1) {
            PagedFragmentAnalyticsHelper.sendPagedFragmentViewFinishedEvent(analytics,"screen bottom", "Stats");
        }
    }
}
