/*
 * Binds one league table row: position, team shirt image, name, games played, goal difference and
 * points, plus a colored side indicator for top or bottom rows. onBindViewHolder sets the
 * indicator first. It then fills each view from the item's team ranking entity, turning numbers
 * into strings by concatenating them with an empty string.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.TeamTableDataItem;
import com.garvonor.shearedAssets.AssetsSupplier;

public class TablesViewHolder extends RecyclerView.ViewHolder {

    private View indicatorView;
    private TextView placeText;
    private ImageView shirtImage;
    private TextView nameText;
    private TextView playedText;
    private TextView goalDiffText;
    private TextView pointsText;

    public TablesViewHolder(View itemView) {
        super(itemView);
        this.indicatorView = itemView.findViewById(R.id.top_bottom_indicator);
        this.placeText = (TextView) itemView.findViewById(R.id.team_place);
        this.shirtImage = (ImageView) itemView.findViewById(R.id.team_shirt);
        this.nameText = (TextView) itemView.findViewById(R.id.team_name);
        this.playedText = (TextView) itemView.findViewById(R.id.played);
        this.goalDiffText = (TextView) itemView.findViewById(R.id.goal_diff);
        this.pointsText = (TextView) itemView.findViewById(R.id.points);
    }

    public void onBindViewHolder(TeamTableDataItem data) {
        updateIndicator(data);
        this.placeText.setText(data.getPosition() + "");
        // The shirt image is loaded through AssetsSupplier from the team's logo URL, using this
        // row's context.
        AssetsSupplier.setAssetInImageWithNetworkFallbackAndPlaceholder(itemView.getContext(), shirtImage, data.getTeamRankingEntity().getLogoUrl());
        this.nameText.setText(data.getTeamRankingEntity().getName());
        String gamesPlayed = data.getTeamRankingEntity().getGamesPlayed() + "";
        this.playedText.setText(gamesPlayed);
        String goalDiff = data.getTeamRankingEntity().getGoalDiff() + "";
        this.goalDiffText.setText(goalDiff);
        String points = data.getTeamRankingEntity().getPoints() + "";
        this.pointsText.setText(points);

    }

    private void updateIndicator(TeamTableDataItem data) {
        // Rows that are neither top nor bottom hide the indicator with GONE, which also clears a
        // color left by an earlier bind of a recycled holder.
        if (data.isBottom() || data.isTop()) {
            indicatorView.setVisibility(View.VISIBLE);
            indicatorView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), getIndicatorColor(data)));
        } else {
            indicatorView.setVisibility(View.GONE);
        }
    }

    private int getIndicatorColor(TeamTableDataItem data) {
        // An item flagged both top and bottom gets green, because top is checked first; only items
        // that are bottom and not top get red.
        return data.isTop() ? R.color.top_green : R.color.bottom_red;
    }


}
