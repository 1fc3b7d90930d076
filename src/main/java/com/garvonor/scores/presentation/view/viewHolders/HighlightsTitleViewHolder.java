/*
 * Renders a section heading in the highlights timeline, such as match start, second half, overtime
 * halves, penalties or match end. It extends the plain timeline holder, so binding sets only the
 * two timeline segments and one title text. The title is looked up from the highlight type.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.view.View;
import android.widget.TextView;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchHighLightsDataItem;

public class HighlightsTitleViewHolder extends HighlightsViewHolder {

    private TextView titleText;

    public HighlightsTitleViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.highlights_title);
    }

    @Override
    public void bindViewHolder(MatchHighLightsDataItem item, boolean hideBottomTimeline, boolean hideTopTimeLine) {
        super.bindViewHolder(item, hideBottomTimeline, hideTopTimeLine);
        String title = getHighlightsTitileByType(item.getHighlightType());
        titleText.setText(title);
    }

    /**
     * Each known type maps to a localized string resource. The default case leaves the title
     * empty, so a recycled row is cleared instead of showing a stale heading.
     */
    public String getHighlightsTitileByType(final String highlightType) {
        String titleText;
        switch (highlightType) {
            case "match_started":
                titleText = itemView.getResources().getString(R.string.highlights_game_started);
                break;
            case "second_half_started":
                titleText = itemView.getResources().getString(R.string.highlights_second_half);
                break;
            case "overtime_first_half_started":
                titleText = itemView.getResources().getString(R.string.highlights_overtime_started);
                break;
            case "overtime_second_half_started":
                titleText = itemView.getResources().getString(R.string.highlights_overtime_second_half_started);
                break;
            case "penalties_started":
                titleText = itemView.getResources().getString(R.string.highlights_penalties);
                break;
            case "match_ended":
                titleText = itemView.getResources().getString(R.string.highlights_game_ended);
                break;
            default:
                titleText = "";
        }
        return titleText;
    }
}
