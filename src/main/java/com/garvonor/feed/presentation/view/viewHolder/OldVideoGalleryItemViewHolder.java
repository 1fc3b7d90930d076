/*
 * Adds no behaviour to VideoSingleItemViewHolder; the constructor only passes on the view and the
 * listener.
 */
package com.garvonor.feed.presentation.view.viewHolder;

import android.view.View;

import com.garvonor.baseviews.interfaces.OnFeedClick;

public class OldVideoGalleryItemViewHolder extends VideoSingleItemViewHolder {

    public OldVideoGalleryItemViewHolder(View itemView, OnFeedClick listener) {
        super(itemView, listener);
    }
}
