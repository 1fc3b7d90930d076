/*
 * Renders a one-sided highlight row that is not a goal, such as a card, a substitution or a missed
 * penalty. The base class bind first takes the side from the item and sets the main text, calling
 * back into getHighLightText here. This class then puts a player name in the bottom text on the
 * same side and picks an icon by highlight type. Last, it writes the minute followed by a prime
 * mark in the time color.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.view.View;
import android.widget.TextView;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchHighLightsDataItem;

public class HighLightsOtherViewHolder extends HighlightsTwoSizesViewHolder {

    private TextView bottomLeftText;
    private TextView bottomRightText;

    public HighLightsOtherViewHolder(View itemView) {
        super(itemView);
        bottomLeftText = itemView.findViewById(R.id.highlight_bottom_left_text);
        bottomRightText = itemView.findViewById(R.id.highlight_bottom_right_text);
    }

    @Override
    public void bindViewHolder(MatchHighLightsDataItem item, boolean hideBottomTimeline, boolean hideTopTimeLine) {
        super.bindViewHolder(item, hideBottomTimeline, hideTopTimeLine);

        bindPlayerName(item);
        int resId = getHighlightIconRes(item.getHighlightType());
        setHighLightImage(resId);
        // For minute 37 the timeline reads 37'.
        setTimelineTextAndColor(item.getMinute() + "'", R.color.matchpage_highlights_time);
    }

    private void bindPlayerName(MatchHighLightsDataItem item) {
        String playerName;
        // For a missed penalty the main text is a fixed label, so the bottom line shows player1.
        // For every other type player1 is already the main text, so player2 goes below it.
        if (item.getHighlightType().equals("penalty_missed")) {
            playerName = item.getPlayer1();
        } else {
            playerName = item.getPlayer2();
        }

        if (playerName != null) {
            // Shows only the bottom text on the highlight's side; the other side becomes invisible
            // rather than gone.
            if (left) {
                setViewVisibility(bottomLeftText, bottomRightText);
                bottomLeftText.setText(playerName);
            } else {
                setViewVisibility(bottomRightText, bottomLeftText);
                bottomRightText.setText(playerName);
            }
        } else {
            // With no name, both bottom texts are removed, so a recycled row does not keep a
            // previous item's name.
            bottomLeftText.setVisibility(View.GONE);
            bottomRightText.setVisibility(View.GONE);
        }
    }


    /**
     * Maps the highlight type to an icon, with side-specific icons for substitutions and missed
     * penalties. Any type not listed yields -1.
     */
    private int getHighlightIconRes(final String highlightType) {
        int resId = -1;
        switch (highlightType) {
            case "red_card":
                resId = R.drawable.highlights_red_card_icon;
                break;
            case "yellow_card":
                resId = R.drawable.highlights_yellow_card_icon;
                break;
            case "second_yellow_card":
                resId = R.drawable.highlights_second_yellow_card_icon;
                break;
            case "substitution":
                resId = getResourceIdByPosition(R.drawable.highlights_left_team_sub_icon,
                        R.drawable.highlights_right_team_sub_icon);
                break;
            case "penalty_missed":
                resId = getResourceIdByPosition(R.drawable.highlights_left_penalty_out_icon,
                        R.drawable.highlights_right_penalty_out_icon);
                break;
        }
        return resId;
    }

    /**
     * Replaces the player name with a localized missed-penalty label for that one type; every
     * other type keeps the base behaviour.
     */
    @Override
    protected String getHighLightText(final MatchHighLightsDataItem item) {
        String text;
        if (item.getHighlightType().equals("penalty_missed")) {
            text = itemView.getResources().getString(R.string.highlights_penalty_missed);
        } else {
            text = super.getHighLightText(item);
        }
        return text;
    }
}
