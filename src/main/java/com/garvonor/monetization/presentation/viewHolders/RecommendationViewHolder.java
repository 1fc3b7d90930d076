/*
 * Displays one recommendation in the feed as a thumbnail with a title and forwards a tap on the
 * row to the feed click listener with the item's URL and feed position.
 */
package com.garvonor.monetization.presentation.viewHolders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.utils.ImageDownloaderManager;
import com.garvonor.baseviews.viewHolders.FeedViewHolder;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.monetization.R;

public class RecommendationViewHolder extends FeedViewHolder {

    private ImageView thumbnail;
    private TextView title;
    private double imageRatio;
    private String feedItemUrl;
    private OnFeedClick feedClickListener;

    public RecommendationViewHolder(ViewGroup parent, OnFeedClick mFeedClickListener, double imageRatio) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.taboola_view_holder, parent, false));
        thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
        title = (TextView) itemView.findViewById(R.id.title);
        this.imageRatio = imageRatio;
        this.feedClickListener = mFeedClickListener;
        // The holder itself is the row's click listener, so onClick below handles taps anywhere on
        // the item.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindFeedData(FeedDataViewItem dataViewItem, Context context) {
        // The URL is stored so a later tap opens the item currently bound, since holders are
        // rebound to new items as the list scrolls.
        feedItemUrl = dataViewItem.getFeedItemUrl();
        ImageDownloaderManager.loadImage(thumbnail, thumbnail.getContext(), dataViewItem.getImageUrl());
        title.setText(dataViewItem.getTitle());
        // The thumbnail height is set from the ratio given at construction, the same for every
        // item this holder binds.
        setInitialThumbnailImageHeight(thumbnail, imageRatio);
    }

    @Override
    public String getCurrentDataItemsId() {
        return null;
    }

    @Override
    public void onClick(View v) {
        feedClickListener.openRecommendations(feedItemUrl, itemPositionInFeed);
    }
}
