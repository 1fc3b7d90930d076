/*
 * Shows commentary entries in a RecyclerView, one inflated row per entry, and relies on the shared
 * base class to replace the list, prepend new entries and track the furthest bound position.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchCommentaryDataItem;
import com.garvonor.scores.presentation.view.viewHolders.CommentaryViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class CommentaryAdapter extends MatchPagePagesAdapter<MatchCommentaryDataItem, CommentaryViewHolder> {

    @Inject
    public CommentaryAdapter() {
        // The base class clears and appends to this list, so it must exist before any setItems or
        // onNewItemsArrived call.
        this.items = new ArrayList<>();
    }

    @Override
    public void onNewItemsAdded() {

    }

    @Override
    public CommentaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       return new CommentaryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.commentary_view_holder, parent, false));

    }

    @Override
    public void onBindViewHolder(CommentaryViewHolder holder, int position) {
        // Calling super first records the furthest position bound so far, as the base method
        // requires.
        super.onBindViewHolder(holder, position);
        holder.bindViewHolder(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
