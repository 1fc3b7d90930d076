/*
 * Shows each PostContentItem as a row with a title and a downloaded image. The row whose index
 * equals lastSelectedItemPosition is drawn as selected, and a row click is passed to the listener
 * by index. The caller owns both the list and the selection, and must notify the adapter after
 * changing either of them.
 */
package com.garvonor.posts.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.baseviews.utils.ImageDownloaderManager;
import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.posts.R;

import java.util.List;

/**
 * The tablet's read-more list: one row per post of the pager, the current one marked.
 */
public class ReadMoreAdapter extends RecyclerView.Adapter<ReadMoreAdapter.ReadMoreViewHolder> {

    public interface OnReadMoreItemClickListener {
        void onReadMoreItemClicked(int position);
    }

    /**
     * Keeps the caller's list by reference, not a copy, so changes to it show only after the
     * adapter is notified.
     */
    private final List<PostContentItem> items;
    private final OnReadMoreItemClickListener listener;
    /**
     * A value outside 0..size-1, such as -1, marks no row as selected.
     */
    private int lastSelectedItemPosition;

    public ReadMoreAdapter(List<PostContentItem> items, int selectedPosition, OnReadMoreItemClickListener listener) {
        this.items = items;
        this.lastSelectedItemPosition = selectedPosition;
        this.listener = listener;
    }

    /**
     * Only stores the value and rebinds nothing. Moving the selection from 2 to 5 leaves row 2
     * drawn as selected until rows 2 and 5 are rebound, for example with notifyItemChanged.
     */
    public void setLastSelectedItemPosition(int position) {
        this.lastSelectedItemPosition = position;
    }

    @Override
    public ReadMoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.read_more_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ReadMoreViewHolder holder, final int position) {
        PostContentItem item = items.get(position);
        holder.title.setText(item.getTitle());
        ImageDownloaderManager.loadImage(holder.image, holder.itemView.getContext(), item.getImageUrl());
        // Set on every bind, so a recycled view that was selected is cleared when it is reused for
        // another row.
        holder.itemView.setSelected(position == lastSelectedItemPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time, which can be stale if the list changes
                // without a rebind.
                listener.onReadMoreItemClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ReadMoreViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ReadMoreViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.read_more_image);
            title = (TextView) itemView.findViewById(R.id.read_more_title);
        }
    }
}
