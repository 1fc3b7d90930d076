/*
 * Base RecyclerView adapter for match page lists. It holds the items, merges a refreshed list by
 * prepending only what is new, and records the furthest position bound. Subclasses must create
 * items and supply onNewItemsAdded.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class MatchPagePagesAdapter<DI, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<DI> items;
    protected int lastViewedPosition = -1;

    public void setItems(List<DI> items) {
        this.items.clear();
        this.items.addAll(items);
        onNewItemsAdded();
        notifyDataSetChanged();
    }

    public List<DI> getItems() {
        return items;
    }

    private void prependItems(List<DI> newItems) {
        items.addAll(0, newItems);
        onNewItemsAdded();
        notifyItemRangeInserted(0, newItems.size());
    }

    public abstract void onNewItemsAdded();

    public void onNewItemsArrived(List<DI> newItems) {
        int sizeDiff = newItems.size() - items.size();
        if (sizeDiff < 0) {
            setItems(newItems);
            return;
        }

        // Walks from the end to check that the old list is the tail of the new one. Example: old
        // [C, D] and new [A, B, C, D] give sizeDiff 2; D and C match, so A and B are prepended.
        // Any mismatch falls back to a full setItems.
        for (int i = newItems.size() - 1; i >= sizeDiff; i--) {
            if (!items.get(i - sizeDiff).equals(newItems.get(i))) {
                setItems(newItems);
                return;
            }
        }
        prependItems(newItems.subList(0, sizeDiff));
    }

    public int getLastViewedItemPosition() {
        return lastViewedPosition;
    }


    @Override
    @CallSuper
    public void onBindViewHolder(VH holder, int position) {
        if (position > lastViewedPosition) {
            lastViewedPosition = position;
        }
    }
}
