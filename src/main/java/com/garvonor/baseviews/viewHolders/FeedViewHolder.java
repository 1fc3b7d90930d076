/*
 * Base RecyclerView holder for feed items. bindData stores the item's feed position and width
 * first and then calls the subclass's bindFeedData, so subclasses can read both fields while
 * binding. Subclasses also report the id of the bound item and can size a thumbnail from the
 * stored width.
 */
package com.garvonor.baseviews.viewHolders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.data.entitiy.FeedDataViewItem;

public abstract class FeedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected int itemPositionInFeed;
    protected double itemWidthForFeedItems;
    protected OnFeedClick listener;

    public FeedViewHolder(View itemView) {
        super(itemView);
    }

    public void bindData(FeedDataViewItem dataViewItem, int itemPositionInFeed, Context appContext, double itemWidthForFeedItems) {
        this.itemPositionInFeed = itemPositionInFeed;
        this.itemWidthForFeedItems = itemWidthForFeedItems;
        bindFeedData(dataViewItem, appContext);
    }

    public abstract void bindFeedData(FeedDataViewItem feedDataViewItem, Context appContext);

    public int getItemPositionInFeed() { return itemPositionInFeed; }

    public abstract String getCurrentDataItemsId();

    /**
     * Example: an item width of 320 gives 320 * 9 / 16 = 180.0 and a height of 180; fractional
     * heights are truncated by the int cast.
     */
    protected void setInitialThumbnailImageHeight(ImageView imageView, double itemWidth) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // initial image height at a 16:9 ratio of the item width
        double imageHeight = itemWidth * (double) 9 / 16;
        params.height = (int) imageHeight;
        imageView.setLayoutParams(params);
    }
}
