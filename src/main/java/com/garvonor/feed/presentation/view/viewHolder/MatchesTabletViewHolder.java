/*
 * Shows up to three close matches side by side in fixed slots, not in a scrolling list. Each slot
 * is a MatchGalleryItemViewHolder around a sub-view and is given width -1, so the layout widths
 * stay as they are. bindFeedData fills the slots by index and hides any slot without a match. For
 * example, with two matches the first two slots are shown and the third is GONE; matches after the
 * third are not shown.
 */
package com.garvonor.feed.presentation.view.viewHolder;

import android.content.Context;
import android.view.View;

import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.viewHolders.FeedViewHolder;
import com.garvonor.data.entitiy.CloseMatchViewDataItem;
import com.garvonor.data.entitiy.CloseMatchesFeedDataViewItem;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.feed.R;

import java.util.List;

/**
 * Implementation of {@link RecyclerView.ViewHolder} for matches inside the feed.
 */
public class MatchesTabletViewHolder extends FeedViewHolder {

    private MatchGalleryItemViewHolder firstMatch;
    private MatchGalleryItemViewHolder secondMatch;
    private MatchGalleryItemViewHolder thirdMatch;

    public MatchesTabletViewHolder(View itemView, OnFeedClick listener, String screenName) {
        super(itemView);

        this.listener = listener;

        // -1 tells the slot holder to leave the width set by this layout.
        firstMatch = new MatchGalleryItemViewHolder(itemView.findViewById(R.id.first_match), listener, screenName, -1);
        secondMatch = new MatchGalleryItemViewHolder(itemView.findViewById(R.id.second_match), listener, screenName, -1);
        thirdMatch = new MatchGalleryItemViewHolder(itemView.findViewById(R.id.third_match), listener, screenName, -1);
    }

    @Override
    public void bindFeedData(FeedDataViewItem feedDataItem, Context context) {
        bindMatchSlot(firstMatch, ((CloseMatchesFeedDataViewItem) feedDataItem).getCloseMatches(), 0);
        bindMatchSlot(secondMatch, ((CloseMatchesFeedDataViewItem) feedDataItem).getCloseMatches(), 1);
        bindMatchSlot(thirdMatch, ((CloseMatchesFeedDataViewItem) feedDataItem).getCloseMatches(), 2);
    }

    private void bindMatchSlot(MatchGalleryItemViewHolder matchSlot, List<CloseMatchViewDataItem> matchesList, int index) {
        // The slot is set back to VISIBLE because an earlier bind of this recycled holder may have
        // hidden it.
        if (index < matchesList.size()) {
            matchSlot.getItemView().setVisibility(View.VISIBLE);
            matchSlot.bindViewData(matchesList.get(index));
        } else {
            matchSlot.getItemView().setVisibility(View.GONE);
        }
    }

    @Override
    public String getCurrentDataItemsId() {
        // Returns no item id for this holder.
        return null;
    }

    @Override
    public void onClick(View v) {
        // Do nothing since each match view handles its own click
    }
}
