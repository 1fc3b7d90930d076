/*
 * Holds the single child row shown under an expanded league; the row's view is itself a
 * RecyclerView. bind gives it the adapter and a horizontal grid layout. The span count comes from
 * the number of sub-teams, and the row's height is set to hold that many grid rows.
 */
package com.garvonor.feeditemsselection.presentation.view.viewHolders;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.garvonor.feeditemsselection.R;
import com.garvonor.feeditemsselection.presentation.view.adapter.InnerFeedItemsSelectionAdapter;

public class FeedDataItemChildViewHolder extends ChildViewHolder {

    private final RecyclerView recyclerView;
    private final float itemHeight;

    public FeedDataItemChildViewHolder(View itemView) {
        super(itemView);
        // Read once per holder; setItemHeight multiplies it by the span count.
        itemHeight = itemView.getContext().getResources().getDimension(R.dimen.expanded_list_item_inner_grid_item_height);
        // The cast requires the child layout's root view to be a RecyclerView.
        recyclerView = (RecyclerView) itemView;
    }

    public void bind(Context context, int subTeamsSize, InnerFeedItemsSelectionAdapter adapter) {
        recyclerView.setAdapter(adapter);
        // In a horizontal GridLayoutManager the span count is the number of rows, so the same
        // value drives the height set on the next line.
        final int columnCount = columnCount(subTeamsSize);
        setItemHeight(context, columnCount);

        recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount, GridLayoutManager.HORIZONTAL, false /*reversed*/));
    }

    private int columnCount(int subTeamsSize) {
        // For example, 5 sub-teams give 1 span, 10 give 2 and 15 give 3.
        return isSmallSize(subTeamsSize) ? 1 : (isMediumSize(subTeamsSize) ? 2 : 3);
    }

    private boolean isMediumSize(int subTeamsSize) {
        return subTeamsSize > 8 && subTeamsSize < 13;
    }

    private boolean isSmallSize(int subTeamsSize) {
        return subTeamsSize < 8;
    }

    private void setItemHeight(Context context, int rowsCount) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // With an item height of 80px, 2 rows give 160px; the int cast truncates any fraction.
        layoutParams.height = (int) (rowsCount * itemHeight);
        itemView.setLayoutParams(layoutParams);
    }

}
