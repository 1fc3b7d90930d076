/*
 * Feeds a RecyclerView grid with one cell per FeedSelectionDataViewItem, binding each cell from
 * the list at the same index. Every cell holder is given the shared FeedDataListActions listener,
 * so selection events from the grid go to the same receiver as the outer list.
 */
package com.garvonor.feeditemsselection.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.feeditemsselection.R;
import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedDataListActions;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedDataItemChildsGridViewHolder;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import java.util.List;

public class InnerFeedItemsSelectionAdapter extends RecyclerView.Adapter<FeedDataItemChildsGridViewHolder> {
    private final Context context;
    /**
     * Stored by reference, not copied, so getItemCount follows changes to the caller's list;
     * callers must still send notify calls for rows to redraw.
     */
    private final List<FeedSelectionDataViewItem> items;
    private final FeedDataListActions listener;

    public InnerFeedItemsSelectionAdapter(final Context context, final List<FeedSelectionDataViewItem> items,
                                          final FeedDataListActions listener){

        this.items = items;
        this.listener = listener;
        this.context = context;
    }
    @Override
    public FeedDataItemChildsGridViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflates with the parent's own context, while binding uses the context passed to the
        // constructor.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expnded_list_item_inner_grid_item,parent,false);
        return new FeedDataItemChildsGridViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(final FeedDataItemChildsGridViewHolder holder, final int position) {
        final FeedSelectionDataViewItem item = items.get(position);
        holder.bindData(context, item, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
