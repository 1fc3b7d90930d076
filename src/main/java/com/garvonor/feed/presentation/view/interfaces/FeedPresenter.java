package com.garvonor.feed.presentation.view.interfaces;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvonor.baseviews.interfaces.Presenter;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.PostContentItem;

/**
 * Presenter half of the feed screen. The view forwards refresh, retry, scroll, focus and click
 * events here, and asks it for layout choices such as padding, span count and item decorations.
 */
public interface FeedPresenter extends Presenter {

    /**
     * An hook to know if we should change the span count of the feed items according to the currently oriented orientation.
     *
     * @return true if we should change the span count of the feed items, false if not.
     */
    boolean shouldChangeSpanCountWhenOrientationChanged();

    /**
     * An hook to know if we should set the paddings of the feed according to the currently oriented orientation.
     *
     * @param orientation              the current orientation of the app.
     * @param itemsRecyclerView        the RecyclerView to set the behaviour by which orientation at.
     */
    void setFeedRecyclerViewPaddingByOrientation(int orientation, RecyclerView itemsRecyclerView);

    /**
     * An hook to notify the presenter when the refresh process completed.
     *
     */
    void onPulledToRefresh();

    /**
     * Asks the presenter to load the feed again, for example after a failed load.
     */
    void retry();

    /**
     * A hook for the presenter to stroke or not stroke the time line according to the currently chosen theme.
     *
     * @param view                     the first feed item in list
     */
    void removeTimeStroke(View view);

    void setFeedPaddingAndTimeStroke(View view);

    /**
     * An hook to send gamification for video.
     *
     * @param bundle the gamification params
     */
    void sendVideoViteGamification(Bundle bundle);

    /**
     * An hook to send gamification for share.
     *
     * @param postContentItem the shared post
     */
    void sendShareGamification(PostContentItem postContentItem);

    /**
     * An hook to call in order to load the recommendations in the feed.
     */
    void loadRecommendationsInFeed();

    /**
     * Returns the feed padding to use; defaultPadding is the value the caller would use without an
     * override.
     */
    int getPadding(int defaultPadding, Context context);

    /**
     * Noitfy the presenter a feed item is getting focus
     *
     * @param viewType The view type of the feed item
     * @param index The index of the feed item in the feed's adapter
     */
    void onFeedItemGettingFocus(FeedDataViewItem.ViewType viewType, int index);

    /**
     * Returns the name of the feed depth scroll category
     * @return Name of the scroll depth category
     */
    String getScrollDepthCategoryName();

    /**
     * Used by the fragment when it gets a callback to potentially change the focus state to which was saved.
     *
     * @return True if should potentially change the focus state, false if not.
     */
    boolean shouldChangeFocusStateFromFragmentCallback();

    /**
     * Called when the list has scrolled to its last item, typically to load the next page.
     */
    void onReachedFeedBottom();

    /**
     * Lets a feed variant decide whether a loader is shown while more items are fetched at the
     * bottom.
     */
    boolean shouldShowLoadingIndicatorWhenReachingBottom();

    void addItemDecorationIfNeeded(RecyclerView itemsRecyclerView);

    /**
     * adapterPosition is the clicked item's position in the feed adapter; dataItemsId identifies
     * the recommendation item.
     */
    void onRecommendationsClicked(int adapterPosition, String dataItemsId);

    /**
     * Checked before loading recommendations, so a feed variant can leave them out.
     */
    boolean shouldLoadRecommendationsInFeed();

    /**
     * Checked before loading ads, so a feed variant can leave them out.
     */
    boolean shouldLoadAdsInFeed();

    /**
     * Lets a feed variant keep the phone span count on tablets.
     */
    boolean isSpanCountShouldBeDifferentInTablet();
}
