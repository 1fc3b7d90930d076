/*
 * Shows a section title in a FlexibleAdapter list and skips the text update when the title is the
 * "NO_TITLE" marker.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.view.View;
import android.widget.TextView;

import com.garvonor.scores.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public class TablesTitleViewHolder extends FlexibleViewHolder {


    private TextView titleText;

    public TablesTitleViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter, true);
        titleText = (TextView) itemView.findViewById(R.id.title);
    }

    public void bindViewHolder(String title) {
        // For the marker the TextView keeps the text it already has, which on a recycled holder is
        // the text from an earlier bind.
        if (!"NO_TITLE".equals(title)) {
            titleText.setText(title);
        }
    }


}
