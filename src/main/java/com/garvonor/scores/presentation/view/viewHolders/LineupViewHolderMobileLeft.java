/*
 * Lineup row for the left-hand team. The constructor hides the right half of the shared layout and
 * points the inherited view fields at the left-side views. Binding stores leftItem as the row's
 * item before running the shared bind, which reads it.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchLineupDataItem;

public class LineupViewHolderMobileLeft extends LineUpViewHolderMobileAbstract {

    public LineupViewHolderMobileLeft(View itemView) {
        super(itemView);
        itemView.findViewById(R.id.right_lineup_view).setVisibility(View.GONE);
        shirtImage = itemView.findViewById(R.id.left_team_shirt);
        shirtNumber = itemView.findViewById(R.id.left_team_player_number);
        playerName = itemView.findViewById(R.id.left_player_name);
        firstSubImage = itemView.findViewById(R.id.left_first_sub_image);
        firstSubMinute = itemView.findViewById(R.id.left_first_sub_minute);
        secondSubImage = itemView.findViewById(R.id.left_second_sub_image);
        secondSubMinute = itemView.findViewById(R.id.left_second_sub_minute);
    }


    @Override
    public void bindViewHolder(MatchLineupDataItem leftItem, MatchLineupDataItem rightItem, boolean isFirst) {
        // Must come before the super call, which reads lineupDataItem.
        lineupDataItem = leftItem;
        super.bindViewHolder(leftItem, rightItem, isFirst);

    }

}
