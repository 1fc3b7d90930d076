/*
 * Holds the views of one match card. It hands them out through getters so
 * FeedMatchesViewHolderHelper can fill them from a match model. The class itself only looks up the
 * views, optionally fixes the card width and wires the tap that opens the match page.
 * MatchesGalleryViewHolder creates it as an item of a horizontal list with a computed width.
 * MatchesTabletViewHolder uses it as a fixed slot and passes -1 to keep the layout width.
 */
package com.garvonor.feed.presentation.view.viewHolder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.data.entitiy.CloseMatchViewDataItem;
import com.garvonor.feed.R;
import com.garvonor.feed.presentation.view.helper.FeedMatchesViewHolderHelper;

public class MatchGalleryItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Receives openMatchPage when the match view is tapped.
     */
    private OnFeedClick listener;
    private View rootView;
    private ImageView backgroundImage;
    private TextView matchDate;
    private TextView leagueName;
    private ImageView leftTeamShirt;
    private ImageView rightTeamShirt;
    private TextView leftTeamName;
    private TextView rightTeamName;
    private TextView matchFinished;
    private TextView matchScore;
    private TextView matchPenaltiesScore;
    private FrameLayout liveMatchIndicator;
    private View matchView;
    /**
     * Passed to the helper when showing data. The click uses the item's own screen name instead.
     */
    private String screenName;

    public MatchGalleryItemViewHolder(View itemView, OnFeedClick listener, String screenName,int itemWidth) {
        super(itemView);

        this.listener = listener;
        this.rootView = itemView;

        backgroundImage = (ImageView) itemView.findViewById(R.id.live_match_background);
        matchDate = (TextView) itemView.findViewById(R.id.match_date);
        leagueName = (TextView) itemView.findViewById(R.id.league_name);
        leftTeamShirt = (ImageView) itemView.findViewById(R.id.left_team_shirt);
        rightTeamShirt = (ImageView) itemView.findViewById(R.id.right_team_shirt);
        leftTeamName = (TextView) itemView.findViewById(R.id.left_team_name);
        rightTeamName = (TextView) itemView.findViewById(R.id.right_team_name);
        liveMatchIndicator = (FrameLayout) itemView.findViewById(R.id.live_match_indicator);
        matchFinished = (TextView) itemView.findViewById(R.id.match_finished);
        matchScore = (TextView) itemView.findViewById(R.id.match_score);
        matchPenaltiesScore = (TextView) itemView.findViewById(R.id.match_penalties_score);
        // Handles both cases: a card whose root is the match view, and a card that holds a match
        // view inside it.
        matchView = itemView.getId() == R.id.match_view ? itemView : itemView.findViewById(R.id.match_view);

        this.screenName=screenName;

        // -1 keeps the width from the layout. Any other value replaces the width, and the cast
        // requires that itemView already has RecyclerView.LayoutParams, for example from being
        // inflated with a RecyclerView parent.
        if (itemWidth != -1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            params.width = itemWidth;
            itemView.setLayoutParams(params);
        }
    }

    public void bindViewData(final CloseMatchViewDataItem item) {

        // The helper fills the views through this holder's getters, using the screen name given to
        // the constructor.
        FeedMatchesViewHolderHelper.showMatchData(item.getMatchEntityModel(), this,screenName);

        // A new listener is set on each bind so that it captures the item just bound; a recycled
        // card never opens the previous match.
        matchView.setOnClickListener(createClickListener(item));
    }

    @NonNull
    private View.OnClickListener createClickListener(final CloseMatchViewDataItem item) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String screenView = item.getMatchScreenName();

                listener.openMatchPage(item.getMatchEntityModel().getMatchId(), screenView);
            }
        };
    }

    /**
     * Root view of the card; callers use it to show or hide the whole card.
     */
    public View getItemView() {
        return rootView;
    }

    public ImageView getBackground() {
        return backgroundImage;
    }

    public TextView getMatchDate() {
        return matchDate;
    }

    public TextView getLeagueName() {
        return leagueName;
    }

    public ImageView getLeftTeamShirt() {
        return leftTeamShirt;
    }

    public ImageView getRightTeamShirt() {
        return rightTeamShirt;
    }

    public TextView getLeftTeamName() {
        return leftTeamName;
    }

    public TextView getRightTeamName() {
        return rightTeamName;
    }

    public FrameLayout getLiveMatchIndicator() {
        return liveMatchIndicator;
    }

    public TextView getMatchFinished() {
        return matchFinished;
    }

    public TextView getMatchScore() {
        return matchScore;
    }

    public TextView getMatchPenaltiesScore() {
        return matchPenaltiesScore;
    }
}
