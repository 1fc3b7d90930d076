/*
 * Fills one row of a match lineup on tablets, with a player from each team side by side. The
 * constructor looks up the two side containers and seven child views per side once. bindViewHolder
 * runs the base-class binding first, then passes each side's item and views to the same method. A
 * null item hides that side's container, so a row can show one team's player while the other side
 * stays empty. Shirt and substitution views are filled by the inherited helpers handleShirtViews
 * and handleSubstitutionsViews.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.scores.R;
import com.garvonor.scores.data.PlayerSubstitutionData;
import com.garvonor.scores.data.entity.MatchLineupDataItem;

public class LineupViewHolderTablet extends LineupViewHolderAbstract {
    /**
     * Containers for each side's player block; set to GONE when that side has no player in this
     * row and back to VISIBLE when it does.
     */
    protected View leftTeamPlayerLayout;
    protected View rightTeamPlayerLayout;

    protected ImageView leftShirtImage;
    protected TextView leftShirtNumber;
    protected TextView leftPlayerName;
    protected ImageView leftFirstSubImage;
    protected TextView leftFirstSubMinute;
    protected ImageView leftSecondSubImage;
    protected TextView leftSecondSubMinute;

    protected ImageView rightShirtImage;
    protected TextView rightShirtNumber;
    protected TextView rightPlayerName;
    protected ImageView rightFirstSubImage;
    protected TextView rightFirstSubMinute;
    protected ImageView rightSecondSubImage;
    protected TextView rightSecondSubMinute;

    public LineupViewHolderTablet(View itemView) {
        super(itemView);

        leftTeamPlayerLayout = itemView.findViewById(R.id.left_lineup_view);
        rightTeamPlayerLayout = itemView.findViewById(R.id.right_lineup_view);

        leftShirtImage = (ImageView) itemView.findViewById(R.id.left_team_shirt);
        leftShirtNumber = (TextView) itemView.findViewById(R.id.left_team_player_number);
        leftPlayerName = (TextView) itemView.findViewById(R.id.left_player_name);
        leftFirstSubImage = (ImageView) itemView.findViewById(R.id.left_first_sub_image);
        leftFirstSubMinute = (TextView) itemView.findViewById(R.id.left_first_sub_minute);
        leftSecondSubImage = (ImageView) itemView.findViewById(R.id.left_second_sub_image);
        leftSecondSubMinute = (TextView) itemView.findViewById(R.id.left_second_sub_minute);

        rightShirtImage = (ImageView) itemView.findViewById(R.id.right_team_shirt);
        rightShirtNumber = (TextView) itemView.findViewById(R.id.right_team_player_number);
        rightPlayerName = (TextView) itemView.findViewById(R.id.right_player_name);
        rightFirstSubImage = (ImageView) itemView.findViewById(R.id.right_first_sub_image);
        rightFirstSubMinute = (TextView) itemView.findViewById(R.id.right_first_sub_minute);
        rightSecondSubImage = (ImageView) itemView.findViewById(R.id.right_second_sub_image);
        rightSecondSubMinute = (TextView) itemView.findViewById(R.id.right_second_sub_minute);
    }

    @Override
    public void bindViewHolder(MatchLineupDataItem leftTeamPlayerItem, MatchLineupDataItem rightTeamPlayerItem, boolean isLastPosition) {
        super.bindViewHolder(leftTeamPlayerItem, rightTeamPlayerItem, isLastPosition);

        bindPlayerSection(leftTeamPlayerItem, leftTeamPlayerLayout, leftPlayerName, leftShirtImage,
                leftShirtNumber, leftFirstSubImage, leftFirstSubMinute, leftSecondSubImage, leftSecondSubMinute);
        bindPlayerSection(rightTeamPlayerItem, rightTeamPlayerLayout, rightPlayerName, rightShirtImage,
                rightShirtNumber, rightFirstSubImage, rightFirstSubMinute, rightSecondSubImage, rightSecondSubMinute);

    }

    /**
     * Works for either side: the substitution parameters carry a left prefix, yet the second call
     * in bindViewHolder passes the right-side views into them.
     */
    private void bindPlayerSection(MatchLineupDataItem playerItem, View layout, TextView playerNameView,
                                   ImageView shirtImage, TextView shirtNumberView,
                                   ImageView leftFirstSubImage, TextView leftFirstSubMinutes,
                                   ImageView leftSecondSubImage, TextView leftSecondSubMinutes) {
        if (playerItem != null) {
            // The substitution data is used without a null check, so every non-null item must
            // carry a non-null PlayerSubstitutionData.
            PlayerSubstitutionData substitution = playerItem.getPlayerSubstitutionData();
            // Visibility is reset on each non-null bind because the holder is recycled, and an
            // earlier null item may have left this layout GONE.
            layout.setVisibility(View.VISIBLE);

            playerNameView.setText(playerItem.getPlayerName());

            handleShirtViews(playerItem, shirtImage, shirtNumberView);
            // The first and second substitution slots are handled the same way, each from its own
            // type and minute pair.
            handleSubstitutionsViews(leftFirstSubImage, leftFirstSubMinutes, substitution.getFirstSubType(),
                    substitution.getFirstSubMinute());
            handleSubstitutionsViews(leftSecondSubImage, leftSecondSubMinutes, substitution.getSecondSubType(),
                    substitution.getSecondSubMinute());

        } else {
            // Only visibility changes here; text and images from the last bound player stay in the
            // hidden views until a non-null item is bound.
            layout.setVisibility(View.GONE);
        }
    }
}
