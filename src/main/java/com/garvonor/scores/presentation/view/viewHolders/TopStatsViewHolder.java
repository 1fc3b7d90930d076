/*
 * Binds a card that lists up to three leading players for one statistic category, with a title and
 * a see-all button. bindViewHolder collapses the whole item to height 0 when the list is empty.
 * Otherwise it restores wrap-content height, sets the title and calls bindPlayer for places 0, 1
 * and 2. Each bindPlayer call hides its slot when the list has no player at that place; otherwise
 * it fills shirt, name, team and score. A see-all click passes the full player list, category,
 * current title text and season to the listener given at construction.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.Player;
import com.garvonor.scores.presentation.view.interfaces.SeeAllClickedListener;
import com.garvonor.shearedAssets.AssetsSupplier;

import java.util.List;

public class TopStatsViewHolder extends RecyclerView.ViewHolder {

    private ImageView player1Shirt;
    private TextView player1Name;
    private TextView player1Team;
    private TextView player1Score;

    private ImageView player2Shirt;
    private TextView player2Name;
    private TextView player2Team;
    private TextView player2Score;

    private ImageView player3Shirt;
    private TextView player3Name;
    private TextView player3Team;
    private TextView player3Score;

    private TextView titleText;
    private RelativeLayout player1Holder;
    private RelativeLayout player2Holder;
    private RelativeLayout player3Holder;
    /**
     * Receives see-all clicks; it is set once in the constructor and called from every click
     * handler.
     */
    private SeeAllClickedListener seeAllListener;

    public TopStatsViewHolder(View itemView, SeeAllClickedListener seeAllListener) {
        super(itemView);
        this.seeAllListener = seeAllListener;
        titleText = (TextView) itemView.findViewById(R.id.top_stats_title);

        player1Holder = (RelativeLayout) itemView.findViewById(R.id.player1_holder);
        player1Shirt = (ImageView) itemView.findViewById(R.id.player1_shirt);
        player1Name = (TextView) itemView.findViewById(R.id.player1_name);
        player1Team = (TextView) itemView.findViewById(R.id.player1_team);
        player1Score = (TextView) itemView.findViewById(R.id.player1_score);
        player2Holder = (RelativeLayout) itemView.findViewById(R.id.player2_holder);
        player2Shirt = (ImageView) itemView.findViewById(R.id.player2_shirt);
        player2Name = (TextView) itemView.findViewById(R.id.player2_name);
        player2Team = (TextView) itemView.findViewById(R.id.player2_team);
        player2Score = (TextView) itemView.findViewById(R.id.player2_score);
        player3Holder = (RelativeLayout) itemView.findViewById(R.id.player3_holder);
        player3Shirt = (ImageView) itemView.findViewById(R.id.player3_shirt);
        player3Name = (TextView) itemView.findViewById(R.id.player3_name);
        player3Team = (TextView) itemView.findViewById(R.id.player3_team);
        player3Score = (TextView) itemView.findViewById(R.id.player3_score);
    }

    public void bindViewHolder(final List<Player> players, final String categoryId,
                               @StringRes final int titleIdRes,
                               final String seasonId) {
        if (!players.isEmpty()) {
            // Height is reset on each non-empty bind because a recycled holder may have been
            // collapsed to 0 by an earlier empty list.
            setItemHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            titleText.setText(itemView.getResources().getString(titleIdRes));
            bindPlayer(players, 0, player1Shirt, player1Name, player1Team, player1Score, player1Holder,
                    categoryId, seasonId);
            bindPlayer(players, 1, player2Shirt, player2Name, player2Team, player2Score, player2Holder,
                    categoryId, seasonId);
            bindPlayer(players, 2, player3Shirt, player3Name, player3Team, player3Score, player3Holder,
                    categoryId, seasonId);
        } else {
            // Height 0 keeps the item in the adapter but makes it take no space.
            setItemHeight(0);
        }
    }

    private void setItemHeight(int value) {
        // The cast requires the item view's layout params to be RecyclerView.LayoutParams.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.height = value;
        itemView.setLayoutParams(lp);
    }

    private void bindPlayer(final List<Player> players, final int place, ImageView shirtImage, TextView name, TextView team, TextView score,
                            RelativeLayout holder,
                            final String categoryId, final String seasonId) {
        // Example: with two players, place 2 hides the third slot because size 2 <= 2.
        if (players.size() <= place) {
            holder.setVisibility(View.GONE);
        } else {
            holder.setVisibility(View.VISIBLE);
            loadLogo(shirtImage, players.get(place).getTeamLogoUrl());
            setTextValue(name, players.get(place).getPlayerName());
            setTextValue(team, players.get(place).getTeamName());
            setTextValue(score, players.get(place).getValue() + "");
            // Each visible slot sets the same see-all listener again. All the handlers capture the
            // same list, category and season, so the last one set behaves like the others. An
            // empty list sets no listener, so an earlier one stays on the view.
            itemView.findViewById(R.id.see_all_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title is read when the click happens, so it reflects the text set by the
                    // latest bind.
                    seeAllListener.onSeeAllClicked(players, categoryId, titleText.getText().toString(),
                            seasonId);
                }
            });
        }
    }

    private void setTextValue(TextView textView, String value) {
        textView.setText(value);
    }

    private void loadLogo(ImageView imageView, String teamUrl) {
        AssetsSupplier.setAssetInImageWithNetworkFallbackAndPlaceholder(imageView.getContext(), imageView, teamUrl);
    }
}
