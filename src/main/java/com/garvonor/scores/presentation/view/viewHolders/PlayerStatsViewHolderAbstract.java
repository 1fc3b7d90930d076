/*
 * Common base for player statistics rows: each subclass fills its views from a player and a title
 * in bindViewHolder.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvonor.scores.data.entity.Player;

public abstract class PlayerStatsViewHolderAbstract extends RecyclerView.ViewHolder {
    public PlayerStatsViewHolderAbstract(View itemView) {
        super(itemView);
    }

    public abstract void bindViewHolder(Player player, String title);
}
