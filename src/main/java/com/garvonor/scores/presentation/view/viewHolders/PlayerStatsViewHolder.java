/*
 * Shows one player's statistics row: the team logo in the shirt image, the player and team names,
 * and the stat value.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.Player;
import com.garvonor.shearedAssets.AssetsSupplier;

public class PlayerStatsViewHolder extends PlayerStatsViewHolderAbstract {
    private ImageView shirtImage;
    private TextView playerNameText;
    private TextView teamNameText;
    private TextView scoreText;

    public PlayerStatsViewHolder(View itemView) {
        super(itemView);
        shirtImage = (ImageView) itemView.findViewById(R.id.player_shirt);
        playerNameText = (TextView) itemView.findViewById(R.id.player_name);
        teamNameText = (TextView) itemView.findViewById(R.id.player_team);
        scoreText = (TextView) itemView.findViewById(R.id.player_score_value);
    }

    @Override
    public void bindViewHolder(Player player, String title) {
        AssetsSupplier.setAssetInImageWithNetworkFallbackAndPlaceholder(itemView.getContext(), shirtImage, player.getTeamLogoUrl());
        playerNameText.setText(player.getPlayerName());
        teamNameText.setText(player.getTeamName());

        // Concatenating with an empty string turns the value into text before it is displayed.
        scoreText.setText("" + player.getValue());
    }
}
