/*
 * Base for highlight rows that show their content on the left or the right of a central timeline.
 * bindViewHolder stores the item's side in left, shows that side's rectangle, image and text while
 * hiding the other side's, and then fills the text through getHighLightText. Subclasses must call
 * it first, because setHighLightImage, setHighlightText and getResourceIdByPosition all read left
 * and would otherwise use the previous item's side. Subclasses extend setViewsVisibility and
 * getHighLightText to add their own views and labels.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.support.annotation.CallSuper;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchHighLightsDataItem;

public abstract class HighlightsTwoSizesViewHolder extends HighlightsViewHolder {

    /**
     * Side of the item currently bound; true means the left column. It is package-private, so
     * subclasses in this package read it directly.
     */
    boolean left;

    protected View leftRectangle;
    protected View rightRectangle;
    protected TextView timelineText;
    protected ImageView leftImage;
    protected ImageView rightImage;
    protected TextView leftText;
    protected TextView rightText;

    public HighlightsTwoSizesViewHolder(View itemView) {
        super(itemView);
        leftRectangle = itemView.findViewById(R.id.left_rectangle);
        rightRectangle = itemView.findViewById(R.id.right_rectangle);
        timelineText = itemView.findViewById(R.id.timeline_text);
        leftImage = itemView.findViewById(R.id.left_image);
        rightImage = itemView.findViewById(R.id.right_image);
        leftText = itemView.findViewById(R.id.left_text);
        rightText = itemView.findViewById(R.id.right_text);
    }

    @Override
    @CallSuper
    public void bindViewHolder(MatchHighLightsDataItem item, boolean hideBottomTimeline, boolean hideTopTimeLine) {
        super.bindViewHolder(item, hideBottomTimeline, hideTopTimeLine);
        left = item.isLeft();
        setViewsVisibility();
        setHighlightText(getHighLightText(item));
    }

    @CallSuper
    protected void setViewsVisibility() {
        if (left) {
            setViewVisibility(leftRectangle, rightRectangle);
            setViewVisibility(leftImage, rightImage);
            setViewVisibility(leftText, rightText);
        } else {
            setViewVisibility(rightRectangle, leftRectangle);
            setViewVisibility(rightImage, leftImage);
            setViewVisibility(rightText, leftText);
        }
    }

    /**
     * INVISIBLE, not GONE, keeps the hidden view's layout space, so the row keeps the same
     * geometry whichever side is shown.
     */
    protected void setViewVisibility(View visibleView, View invisibleView) {
        visibleView.setVisibility(View.VISIBLE);
        invisibleView.setVisibility(View.INVISIBLE);
    }

    /**
     * colorRes is a resource id resolved through the item view's context, not a packed colour.
     */
    protected void setTimelineTextAndColor(String time, @ColorRes int colorRes) {
        timelineText.setText(time);
        timelineText.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
    }

    protected void setHighLightImage(@DrawableRes int resId) {
        if (left) {
            leftImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), resId));
        } else {
            rightImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), resId));
        }
    }

    protected void setHighlightText(String highlightText) {
        if (left) {
            leftText.setText(highlightText);
        } else {
            rightText.setText(highlightText);
        }
    }

    /**
     * The default main text is player1, or an empty string when player1 is null.
     */
    protected String getHighLightText(MatchHighLightsDataItem item) {
        String text = "";
        if (item.getPlayer1() != null) {
            text = item.getPlayer1();
        }
        return text;
    }

    /**
     * Returns leftResId when the bound item is on the left. The result is meaningful only after
     * bindViewHolder has set left.
     */
    protected int getResourceIdByPosition(int leftResId, int rightResId) {
        return left ? leftResId : rightResId;
    }
 }
