/*
 * Shows a video gallery feed item as a horizontally paged ViewPager inside one feed row. A
 * non-null item is stored in galleryItem and a new GalleryPagerAdapter is installed; a null item
 * detaches the adapter and drops the pager reference. The inner adapter reads the holder's
 * galleryItem on every call and hands each video page to OldVideoGalleryItemViewHolder with the
 * inherited listener and itemWidthForFeedItems. Video pages are 0.85 of the pager width and are
 * followed by one 0.15-wide empty page.
 */
package com.garvonor.feed.presentation.view.viewHolder;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.viewHolders.FeedViewHolder;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.VideoDataEntity;
import com.garvonor.data.entitiy.VideoDataItem;
import com.garvonor.data.entitiy.VideoGalleryDataItem;
import com.garvonor.feed.R;

public class OldVideoGalleryViewHolder extends FeedViewHolder {

    private ViewPager pager;
    /**
     * Read live by the adapter in getCount, instantiateItem and getPageWidth, so it must be set
     * before the adapter is attached.
     */
    private VideoGalleryDataItem galleryItem;
    /**
     * Id of the last non-null item bound; a null bind leaves it unchanged.
     */
    private String currentItemId;


    public OldVideoGalleryViewHolder(View itemView, OnFeedClick listener) {
        super(itemView);
        this.listener = listener;
        this.pager = (ViewPager) itemView.findViewById(R.id.list);
        // Gap of 8 dp between neighbouring pages, converted to pixels for the device.
        int pageMargin = (int) SizesHelper.convertDpToPixels(itemView.getContext(), 8);
        pager.setPageMargin(pageMargin);

        this.itemView.setOnClickListener(this);
    }

    @Override
    public void bindFeedData(FeedDataViewItem feedItem, Context context) {
        if (isNullItem(feedItem)) {
            clearGallery();
        } else {
            currentItemId = feedItem.getId();
            // The cast requires that items routed to this holder are VideoGalleryDataItem
            // instances.
            bindGallery((VideoGalleryDataItem) feedItem, context);
        }
    }

    @Override
    public String getCurrentDataItemsId() {
        return currentItemId;
    }

    private void bindGallery(VideoGalleryDataItem feedItem, Context context) {
        this.galleryItem = feedItem;
        setupAdapter(context);
    }

    private void clearGallery() {
        // A null adapter makes the pager drop the page views it created.
        this.pager.setAdapter(null); // To clean views
        this.pager = null;
    }

    private boolean isNullItem(FeedDataViewItem feedItem) {
        return feedItem == null;
    }

    private void setupAdapter(Context context) {
        // A new adapter on every bind makes the pager rebuild all pages from the newly stored
        // galleryItem.
        this.pager.setAdapter(new GalleryPagerAdapter(context));
    }

    @Override
    public void onClick(View v) {

    }

    class GalleryPagerAdapter extends PagerAdapter {

        private Context context;

        public GalleryPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // One page per video plus one trailing page: 3 videos give 4 pages, positions 0 to 2
            // being videos and 3 the empty page; a null list gives 0 pages.
            return galleryItem.getVideoGallery() == null ? 0 : galleryItem.getVideoGallery().size() + 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page view is also its own key object, as returned by instantiateItem.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            // Any position below the list size is a video page; the position equal to the size is
            // the trailing page.
            if (position != galleryItem.getVideoGallery().size()) {
                ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.feed_item_video_galary_item, container, false);
                // The list entry is cast to VideoDataEntity and wrapped in a VideoDataItem before
                // binding.
                new OldVideoGalleryItemViewHolder(layout, listener).bindData(new VideoDataItem((VideoDataEntity) galleryItem.getVideoGallery().get(position)), position, context, itemWidthForFeedItems);
                container.addView(layout);
                return layout;
            } else {

                // Empty trailing page; its width is set in getPageWidth
                View view = new View(context);
                return view;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public float getPageWidth(int position) {
            // A video page at 0.85 leaves 15% of the width for the next page's start; when
            // scrolled to the end, the last video plus the 0.15 trailing page fill exactly 1.0 of
            // the width.
            return position == galleryItem.getVideoGallery().size() ? 0.15f : 0.85f;
        }
    }

}
