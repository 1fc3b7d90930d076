/*
 * Shared helpers for lineup rows: a top divider hidden on the first row, substitution markers and
 * shirt styling. A substitution marker shows an in or out icon with the minute, such as 67', or is
 * removed entirely for NO_SUB. Shirt styling fills the shirt background with the team colour, or
 * with the brand colour when none is given, and picks a number colour to match.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.graphics.Color;
import android.support.annotation.CallSuper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.scores.R;
import com.garvonor.scores.data.SubTypeEnum;
import com.garvonor.scores.data.entity.MatchLineupDataItem;

public abstract class LineupViewHolderAbstract extends RecyclerView.ViewHolder {

    /**
     * Threshold for choosing the shirt number's text colour, compared as a packed ARGB int.
     */
    private static final int greyColor = Color.parseColor("#808080");

    protected View lineupTopDivider;

    public LineupViewHolderAbstract(View itemView) {
        super(itemView);
        lineupTopDivider = itemView.findViewById(R.id.lineup_top_divider);
    }

    protected void handleSubstitutionsViews(ImageView imageView, TextView minuteView, SubTypeEnum subType, int minute) {
        if (!subType.equals(SubTypeEnum.NO_SUB)) {
            imageView.setVisibility(View.VISIBLE);
            minuteView.setVisibility(View.VISIBLE);

            int resId = subType.equals(SubTypeEnum.IN_SUB) ? R.drawable.sub_in_icon : R.drawable.sub_out_icon;
            imageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), resId));
            minuteView.setText(minute + "'");
        } else {
            imageView.setVisibility(View.GONE);
            minuteView.setVisibility(View.GONE);
        }
    }

    protected void handleShirtViews(MatchLineupDataItem item, ImageView shirtImage, TextView shirtNumber) {
        int shirtColor;
        int shirtTextColor;
        if (item.getTeamColor() != null) {
            shirtColor = Color.parseColor(item.getTeamColor());
            // Colours are compared as signed ints. #000000 parses to 0xFF000000, which is below
            // grey's 0xFF808080, so the number is white. #FFFFFF parses to -1, which is above it,
            // so the number is black.
            shirtTextColor = shirtColor < greyColor ? R.color.white : R.color.app_black;
        } else {
            // Without a team colour, the shirt takes the brand colour and the number takes the
            // default text colour.
            shirtColor = ContextCompat.getColor(itemView.getContext(), R.color.app_brand_color);
            shirtTextColor = R.color.app_text_color;
        }
        applyShirtStyle(item, shirtImage, shirtNumber, shirtColor, shirtTextColor);
    }

    private void applyShirtStyle(MatchLineupDataItem item, ImageView shirtImage, TextView shirtNumber, int shirtColor, int shirtTextColor) {
        shirtImage.setBackgroundColor(shirtColor);
        shirtNumber.setTextColor(ContextCompat.getColor(itemView.getContext(), shirtTextColor));
        // Appending an empty string turns the shirt number into text before it is displayed.
        shirtNumber.setText(item.shirtNumber() + "");
    }

    /**
     * Subclasses must call this method; it hides the top divider for the first row and shows it
     * otherwise.
     */
    @CallSuper
    public void bindViewHolder(MatchLineupDataItem leftItem, MatchLineupDataItem rightItem, boolean isFirst) {
        lineupTopDivider.setVisibility(isFirst ? View.GONE : View.VISIBLE);
    }
}
