/*
 * Lineup row for the right-hand team. The constructor hides the left half of the shared layout and
 * points the inherited view fields at the right-side views. Binding stores rightItem as the row's
 * item before running the shared bind, which reads it.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchLineupDataItem;

public class LineUpViewHolderMobileRight extends LineUpViewHolderMobileAbstract {

    public LineUpViewHolderMobileRight(View itemView) {
        super(itemView);
        itemView.findViewById(R.id.left_lineup_view).setVisibility(View.GONE);
        shirtImage = itemView.findViewById(R.id.right_team_shirt);
        shirtNumber = itemView.findViewById(R.id.right_team_player_number);
        playerName = itemView.findViewById(R.id.right_player_name);
        firstSubImage = itemView.findViewById(R.id.right_first_sub_image);
        firstSubMinute = itemView.findViewById(R.id.right_first_sub_minute);
        secondSubImage = itemView.findViewById(R.id.right_second_sub_image);
        secondSubMinute = itemView.findViewById(R.id.right_second_sub_minute);
    }


    @Override
    public void bindViewHolder(MatchLineupDataItem leftItem, MatchLineupDataItem rightItem, boolean isFirst) {
        // Must come before the super call, which reads lineupDataItem.
        lineupDataItem = rightItem;
        super.bindViewHolder(leftItem, rightItem, isFirst);
    }


}
