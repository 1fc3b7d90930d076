/*
 * A RecyclerView row for one commentary entry. The constructor looks up the minute and description
 * views once, and each bind copies the entry's total-minute text and description into them.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchCommentaryDataItem;

public class CommentaryViewHolder extends RecyclerView.ViewHolder {

    private TextView minuteText;
    private TextView descriptionText;

    public CommentaryViewHolder(View itemView) {
        super(itemView);
        minuteText = itemView.findViewById(R.id.commentary_minute_text);
        descriptionText = itemView.findViewById(R.id.commentary_description);
    }

    public void bindViewHolder(MatchCommentaryDataItem matchCommentaryDataItem) {
        minuteText.setText(matchCommentaryDataItem.getTotalMinuteText());
        descriptionText.setText(matchCommentaryDataItem.getDescription());
    }

}
