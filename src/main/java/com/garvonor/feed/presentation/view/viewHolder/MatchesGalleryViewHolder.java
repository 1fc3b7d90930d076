package com.garvonor.feed.presentation.view.viewHolder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.viewHolders.FeedViewHolder;
import com.garvonor.data.entitiy.CloseMatchViewDataItem;
import com.garvonor.data.entitiy.CloseMatchesFeedDataViewItem;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.feed.R;

/**
 * Implementation of {@link RecyclerView.ViewHolder} for matches inside the feed.
 */
public class MatchesGalleryViewHolder extends FeedViewHolder {

    /**
     * All in dp; converted to pixels with the current context when used.
     */
    private final int scrollOffsetDp = 36;
    private final int multiItemPaddingDp = 80;
    private final int singleItemPaddingDp = 16;
    private CloseMatchesFeedDataViewItem dataItem;
    private RecyclerView recyclerView;
    private String screenName;

    public MatchesGalleryViewHolder(View itemView, OnFeedClick listener, String screenName) {
        super(itemView);

        this.listener = listener;

        recyclerView = (RecyclerView) itemView.findViewById(R.id.list);
        recyclerView.setAdapter(new GalleryAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        itemView.setOnClickListener(this);

        this.screenName=screenName;
    }

    @Override
    public void bindFeedData(FeedDataViewItem feedDataItem, Context context) {
        dataItem = (CloseMatchesFeedDataViewItem) feedDataItem;
        // A new adapter on each bind makes every card be recreated, so computeItemWidth sees the
        // new match count.
        recyclerView.setAdapter(new GalleryAdapter());
        // Scrolls the selected match to 36dp from the list's start.
        getGalleryLayoutManager().scrollToPositionWithOffset(getSelectedMatchPosition(),
                SizesHelper.convertDpToPixels(context, scrollOffsetDp));
    }

    @Override
    public String getCurrentDataItemsId() {
        // This row has no single data item id.
        return null;
    }

    @Override
    public void onClick(View v) {
        // Do nothing since the recyclerView should capture the click
    }

    private int getSelectedMatchPosition() {
        return dataItem.getMatchPositionToSelect();
    }

    private LinearLayoutManager getGalleryLayoutManager() {
        return (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    /**
     * An inner class that is the adapter of the recyclerView.
     */
    class GalleryAdapter extends RecyclerView.Adapter {

        private GalleryAdapter() {
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemViewHolder((MatchGalleryItemViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemTypePosition) {
            return createItemViewHolder(parent, itemTypePosition);
        }

        /**
         * An inner method that create the view holder for the adapter of this inner recyclerView.
         * @param parent to host in this parent view.
         * @param itemTypePosition the item view type.
         * @return the MatchGalleryItemViewHolder for the inflated layout.
         */
        public MatchGalleryItemViewHolder createItemViewHolder(ViewGroup parent, int itemTypePosition) {
            return new MatchGalleryItemViewHolder(inflateItemView(parent),
                    MatchesGalleryViewHolder.this.listener,
                    MatchesGalleryViewHolder.this.screenName,
                    computeItemWidth());
        }

        private int computeItemWidth() {
            // Example: with a 1080px feed item width, a density of 3 and more than one match, 80dp
            // is 240px and each card is 840px wide. A single match takes 16dp, or 48px, giving
            // 1032px.
            int multiItemPadding = getItemCount() > 1 ?
                    multiItemPaddingDp :
                    singleItemPaddingDp;
            int multiItemPaddingPixels = SizesHelper.convertDpToPixels(MatchesGalleryViewHolder.this.itemView.getContext(),
                    multiItemPadding);

            return (int) MatchesGalleryViewHolder.this.itemWidthForFeedItems - multiItemPaddingPixels;
        }

        /**
         * An inner method that inflate the view of a item in the inner recycler view.
         * @param parent to host in this parent view.
         * @return the inflated item's layout.
         */
        private View inflateItemView(ViewGroup parent) {
            return LayoutInflater.from(MatchesGalleryViewHolder.this.itemView.getContext())
                    .inflate(R.layout.feed_item_matches_gallery_item, parent, false);
        }

        /**
         * An inner method that bind the view holder for the adapter of this inner recyclerView, with the item at position as data.
         * @param viewHolder the MatchGalleryItemViewHolder we bind.
         * @param position this viewHolder position in the recyclerView results set.
         */
        public void bindItemViewHolder(MatchGalleryItemViewHolder viewHolder, int position) {
            // Each close match must be a CloseMatchViewDataItem.
            viewHolder.bindViewData((CloseMatchViewDataItem) MatchesGalleryViewHolder.this.dataItem.getCloseMatches().get(position));
        }

        @Override
        public int getItemCount() {
            return MatchesGalleryViewHolder.this.dataItem.getCloseMatches().size();
        }
    }
}
