/*
 * A lineup title row that ignores isFirst and always passes true, so the base class always hides
 * its top divider.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.view.View;

import com.garvonor.scores.data.entity.MatchLineupDataItem;

public class LineUpTitleViewHolder extends LineupViewHolderAbstract {

    public LineUpTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(MatchLineupDataItem leftItem, MatchLineupDataItem rightItem, boolean isFirst) {
        super.bindViewHolder(leftItem, rightItem, true);
    }
}
