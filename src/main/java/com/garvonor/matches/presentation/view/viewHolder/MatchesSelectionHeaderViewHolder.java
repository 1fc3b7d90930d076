/*
 * Holds a section-header row whose item view is itself a TextView. The constructor forces the row
 * width to the screen width passed in, and bindData shows the row's header string.
 */
package com.garvonor.matches.presentation.view.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvonor.matches.data.MatchesSelectionRowData;

public class MatchesSelectionHeaderViewHolder extends RecyclerView.ViewHolder {

    private final TextView headerTextView;

    public MatchesSelectionHeaderViewHolder(View itemView , int screenWidth) {
        super(itemView);
        // The cast requires the item view to be a TextView; any other view type throws
        // ClassCastException here.
        headerTextView = (TextView)itemView;
        // The params must already be RecyclerView.LayoutParams; a view inflated without a parent
        // has none, and the width assignment below would then fail.
        RecyclerView.LayoutParams layoutParams =  (RecyclerView.LayoutParams) headerTextView.getLayoutParams();
        layoutParams.width = screenWidth;
        headerTextView.setLayoutParams(layoutParams);
    }

    public void bindData(MatchesSelectionRowData selectionRowData) {
        headerTextView.setText(selectionRowData.getHeaderStr());
    }
}
