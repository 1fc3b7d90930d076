/*
 * Title row of the player statistics list; it shows only the given title and ignores the player.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.view.View;
import android.widget.TextView;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.Player;

public class PlayerStatsTitleViewHolder extends PlayerStatsViewHolderAbstract {

    private TextView titleView;

    public PlayerStatsTitleViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.stats_title);
    }

    @Override
    public void bindViewHolder(Player player, String title) {
        titleView.setText(title);
    }
}
