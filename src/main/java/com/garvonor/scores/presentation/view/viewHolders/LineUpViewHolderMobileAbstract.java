/*
 * Shared binding for a single-team lineup row on mobile. Subclasses must assign the view fields in
 * their constructors and set lineupDataItem to their team's item before calling bindViewHolder
 * here. That bind then sets the divider, the player name, the shirt colour and number, and up to
 * two substitution markers from the item.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.scores.data.PlayerSubstitutionData;
import com.garvonor.scores.data.entity.MatchLineupDataItem;

public abstract class LineUpViewHolderMobileAbstract extends LineupViewHolderAbstract {


    protected ImageView shirtImage;
    protected TextView shirtNumber;
    protected TextView playerName;
    protected ImageView firstSubImage;
    protected TextView firstSubMinute;
    protected ImageView secondSubImage;
    protected TextView secondSubMinute;

    /**
     * The item this row shows, chosen from leftItem or rightItem by the subclass. bindViewHolder
     * reads it, so it must be set before the super call.
     */
    protected MatchLineupDataItem lineupDataItem;

    public LineUpViewHolderMobileAbstract(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(MatchLineupDataItem leftItem, MatchLineupDataItem rightItem, boolean isFirst) {
        super.bindViewHolder(leftItem, rightItem, isFirst);
        playerName.setText(lineupDataItem.getPlayerName());
        handleShirtViews(lineupDataItem, shirtImage, shirtNumber);
        bindSubstitutions(lineupDataItem.getPlayerSubstitutionData());

    }

    /**
     * Both slots are updated on every bind, so a slot with NO_SUB is hidden instead of keeping a
     * recycled row's marker.
     */
    private void bindSubstitutions(final PlayerSubstitutionData playerSubstitutionData) {
        handleSubstitutionsViews(firstSubImage, firstSubMinute, playerSubstitutionData.getFirstSubType(), playerSubstitutionData.getFirstSubMinute());
        handleSubstitutionsViews(secondSubImage, secondSubMinute, playerSubstitutionData.getSecondSubType(), playerSubstitutionData.getSecondSubMinute());

    }


}
