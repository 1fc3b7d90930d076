/*
 * Displays a list of parent feed rows, each of which can expand into one child row that holds a
 * nested grid of selectable items. Parent rows are bound with the current opened index and an
 * expand flag, both pushed in from outside through setOpenedItemPosition and
 * setAllowExpendedItems. Each child row gets a grid adapter that is created once per parent id and
 * cached in childAdapters. notifyChildGridItemChanged, onOrientationChange and
 * removeTeamsAdapterForId then refresh or drop those grids by looking up the parent id of a given
 * parent position.
 */
package com.garvonor.feeditemsselection.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.feeditemsselection.R;
import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedDataListActions;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedDataItemChildViewHolder;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedDataItemParentViewHolder;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

@PerFragment
public class ExpendableRecyclerViewAdapter extends ExpandableRecyclerAdapter<FeedDataItemParentViewHolder, FeedDataItemChildViewHolder> implements FeedDataItemParentViewHolder.ParentViewListener {

    private final Context context;
    /**
     * Parent index whose row is bound as opened; -1 matches no row. The field starts at 0 until a
     * caller sets it.
     */
    private int openedPosition;
    /**
     * Passed to every parent holder on bind; decides whether rows are drawn as expandable.
     */
    private boolean allowExpendedItems;
    /**
     * Grid adapters keyed by parent feed id, so a parent's grid keeps its adapter across rebinds
     * and can be reached later for targeted refreshes.
     */
    private HashMap<String, InnerFeedItemsSelectionAdapter> childAdapters;
    private final FeedDataListActions listener;

    @Inject
    public ExpendableRecyclerViewAdapter(final Context context,
                                         final FeedDataListActions listener,
                                         final @Named("parentList") ArrayList<FeedSelectionDataViewItem> parentList) {
        super(parentList);
        this.context = context;
        this.listener = listener;
        childAdapters = new HashMap<>();
    }

    @Override
    public FeedDataItemParentViewHolder onCreateParentViewHolder(final ViewGroup parentViewGroup) {
        // attachToRoot is false because the RecyclerView attaches the row itself; attaching here
        // as well would add it twice.
        final View view = LayoutInflater.from(context).inflate(R.layout.feed_items_selection_expendable_list_item, parentViewGroup, false);
        return new FeedDataItemParentViewHolder(listener, view);
    }

    @Override
    public FeedDataItemChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        final View view = LayoutInflater.from(context).inflate(R.layout.feed_items_selection_expended_list_item, childViewGroup, false);
        return new FeedDataItemChildViewHolder(view);
    }

    @Override
    public void onBindParentViewHolder(FeedDataItemParentViewHolder viewHolder, int parentPosition, ParentListItem parentListItem) {
        final FeedSelectionDataViewItem feedSelectionDataViewItem = (FeedSelectionDataViewItem) parentListItem;

        // For example, with openedPosition 2, only the row bound at parentPosition 2 gets isOpened
        // true; with -1, no row does.
        final boolean isOpened = openedPosition == parentPosition ? true : false;

        // The adapter passes itself as the holder's ParentViewListener, so the holder can report a
        // newly opened index back through setOpenedItemPosition.
        viewHolder.bind(context, feedSelectionDataViewItem,
                this, parentPosition,
                allowExpendedItems, isOpened);
    }

    @Override
    public void onBindChildViewHolder(FeedDataItemChildViewHolder viewHolder, int childPosition, Object childListItem) {
        // Each child row stands for the whole child list of one parent, so its size and a single
        // grid adapter are handed to the holder.
        final FeedSelectionDataViewItem.ChildListItem childItem = (FeedSelectionDataViewItem.ChildListItem) childListItem;

        viewHolder.bind(context,
                childItem.getFeedDataItems().size(),
                getChildAdapter(childItem));

    }

    public void setAllowExpendedItems(boolean allowExpendedItems) {
        this.allowExpendedItems = allowExpendedItems;
    }

    /**
     * Requires that this parent's grid was bound at least once, because childAdapters is filled
     * only by getChildAdapter. selectedPosition is an index inside that grid, not in the parent
     * list.
     */
    public void notifyChildGridItemChanged(int openParentPosition, int selectedPosition) {
        FeedSelectionDataViewItem parent = (FeedSelectionDataViewItem) getParentItemList().get(openParentPosition);
        String parentId = parent.getFeedDataItem().getId();
        childAdapters.get(parentId).notifyItemChanged(selectedPosition);
    }

    @Override
    public void setOpenedItemPosition(int openedPosition) {
        this.openedPosition = openedPosition;
    }

    /**
     * Lazily creates one grid adapter per parent id. A later child item with the same parent id
     * reuses the first adapter, which keeps the list it was built with.
     */
    public InnerFeedItemsSelectionAdapter getChildAdapter(final FeedSelectionDataViewItem.ChildListItem childItem) {
        if (!childAdapters.containsKey(childItem.getParentId())) {
            InnerFeedItemsSelectionAdapter adapter = new InnerFeedItemsSelectionAdapter(context, childItem.getFeedDataItems(), listener);
            childAdapters.put(childItem.getParentId(), adapter);
        }
        return childAdapters.get(childItem.getParentId());
    }

    /**
     * Dropping the cached grid makes the next bind for that id build a new one from the current
     * child data.
     */
    public void removeTeamsAdapterForId(String id) {
        childAdapters.remove(id);
    }

    public void onOrientationChange(final int openedPosition) {

        // -1 means no parent is open, so there is no grid to refresh; otherwise every cell of the
        // open parent's grid is rebound.
        if (openedPosition != -1) {
            FeedSelectionDataViewItem parent = (FeedSelectionDataViewItem) getParentItemList().get(openedPosition);
            String parentId = parent.getFeedDataItem().getId();
            childAdapters.get(parentId).notifyDataSetChanged();
        }
    }
}
