/*
 * Renders a goal highlight row on the scoring side. Binding runs the base class first, which fixes
 * the side and calls the overridden setViewsVisibility, so the top label and small coloured
 * rectangle follow the same side. It then sets the goal label and rectangle colour from the
 * highlight type, draws the minute in the brand colour and shows the goal icon. Regular and
 * penalty goals share one colour, own goals use red, and unknown types get an empty label and the
 * default text colour.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchHighLightsDataItem;

public class HighlightsGoalViewHolder extends HighlightsTwoSizesViewHolder {

    protected TextView topLeftText;
    protected TextView topRightText;
    protected View smallRectangleLeft;
    protected View smallRectangleRight;

    public HighlightsGoalViewHolder(View itemView) {
        super(itemView);
        topLeftText = itemView.findViewById(R.id.highlight_top_left_text);
        topRightText = itemView.findViewById(R.id.highlight_top_right_text);
        smallRectangleLeft = itemView.findViewById(R.id.small_rectangle_left);
        smallRectangleRight = itemView.findViewById(R.id.small_rectangle_right);
    }

    @Override
    public void bindViewHolder(MatchHighLightsDataItem item, boolean hideBottomTimeline, boolean hideTopTimeLine) {
        super.bindViewHolder(item, hideBottomTimeline, hideTopTimeLine);
        String goalText = getGoalText(item.getHighlightType());
        setGoalText(goalText);
        int colorRes = getGoalColorRes(item.getHighlightType());
        setSmallRectangleColor(colorRes);
        // Unlike other highlight rows, the goal minute uses the brand colour; minute 90 reads 90'.
        setTimelineTextAndColor(item.getMinute() + "'", R.color.app_brand_color);
        setHighLightImage(R.drawable.highlights_goal_icon);
    }

    /**
     * Called from the base bind after left is set. It keeps the base class's side switching and
     * adds the top label and rectangle pair.
     */
    @Override
    protected void setViewsVisibility() {
        super.setViewsVisibility();
        if (left) {
            setViewVisibility(topLeftText, topRightText);
            setViewVisibility(smallRectangleLeft, smallRectangleRight);
        } else {
            setViewVisibility(topRightText, topLeftText);
            setViewVisibility(smallRectangleRight, smallRectangleLeft);
        }
    }

    private void setGoalText(String goalText) {
        if (left) {
            topLeftText.setText(goalText);
        } else {
            topRightText.setText(goalText);
        }
    }

    /**
     * mutate() gives this view its own drawable state, so recolouring one row's rectangle does not
     * change other views that share the same background resource. The background must be a
     * GradientDrawable for the cast to succeed.
     */
    private void setSmallRectangleColor(@ColorRes int colorRes) {
        if (left) {
            GradientDrawable rectBackground = (GradientDrawable) smallRectangleLeft.getBackground().mutate();
            rectBackground.setColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        } else {
            GradientDrawable rectBackground = (GradientDrawable) smallRectangleRight.getBackground().mutate();
            rectBackground.setColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        }
    }

    private int getGoalColorRes(final String highlightType) {
        int colorRes;
        switch (highlightType) {
            case "goal":
            case "penalty_goal":
                colorRes = R.color.matchpage_highlights_goal;
                break;
            case "own_goal":
                colorRes = R.color.red;
                break;
            default:
                colorRes = R.color.app_text_color;
                break;
        }
        return colorRes;
    }

    /**
     * Unknown types give an empty string rather than null, so a recycled row's old label is
     * cleared.
     */
    private String getGoalText(final String highlightType) {
        String text;
        switch (highlightType) {
            case "goal":
                text = itemView.getResources().getString(R.string.highlights_goal);
                break;
            case "penalty_goal":
                text = itemView.getResources().getString(R.string.highlights_penalties_goal);
                break;
            case "own_goal":
                text = itemView.getResources().getString(R.string.highlights_own_goal);
                break;
            default:
                text = "";
                break;
        }
        return text;
    }
}
