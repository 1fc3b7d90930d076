/*
 * Renders one kick of a penalty shootout. After the base bind fixes the side, the icon is a
 * side-specific penalty-in or penalty-out icon. The timeline shows the item's score where other
 * rows show a minute, coloured by whether the kick scored or missed.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.view.View;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchHighLightsDataItem;

public class HighlightsPenaltiesShootoutViewHolder extends HighlightsTwoSizesViewHolder {

    public HighlightsPenaltiesShootoutViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(MatchHighLightsDataItem item, boolean hideBottomTimeline, boolean hideTopTimeLine) {
        super.bindViewHolder(item, hideBottomTimeline, hideTopTimeLine);
        int resId = getPenaltyIconRes(item.getHighlightType());
        setHighLightImage(resId);
        int textColor = getPenaltyColorRes(item.getHighlightType());
        // textColor is a colour resource id that setTimelineTextAndColor resolves, not a colour
        // value.
        setTimelineTextAndColor(item.getScore(), textColor);
    }

    /**
     * Only the two shootout types are mapped; any other type returns -1 from both this method and
     * getPenaltyColorRes.
     */
    private int getPenaltyIconRes(final String highlightType) {
        int resId = -1;
        switch (highlightType) {
            case "penalty_shootout_goal":
                resId = getResourceIdByPosition(R.drawable.highlights_left_penalty_in_icon,
                        R.drawable.highlights_right_penalty_in_icon);
                break;
            case "penalty_shootout_missed":
                resId = getResourceIdByPosition(R.drawable.highlights_left_penalty_out_icon,
                        R.drawable.highlights_right_penalty_out_icon);
                break;
        }
        return resId;
    }

    private int getPenaltyColorRes(final String highlightType) {
        int textColorRes = -1;
        switch (highlightType) {
            case "penalty_shootout_goal":
                textColorRes = R.color.matchpage_highlights_goal;
                break;
            case "penalty_shootout_missed":
                textColorRes = R.color.matchpage_highlights_time;
                break;

        }
        return textColorRes;
    }

}
