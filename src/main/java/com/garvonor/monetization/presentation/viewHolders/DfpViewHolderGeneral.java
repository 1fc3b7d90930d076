/*
 * Shows one feed ad slot in a recycler list. Binding collapses the row and, when the feed is in
 * focus, either reuses an ad cached under a key built from the item's ad number and the feed's
 * pager position or has the presenter load one from the network. Load results arrive through the
 * listener callbacks, which hand the same key to the presenter. On tablets in the timeout feed, a
 * layout listener tied to window attachment keeps adjusting the row's margins by grid column.
 */
package com.garvonor.monetization.presentation.viewHolders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationListener;
import com.garvonor.baseviews.interfaces.MonetizationFeedItem;
import com.garvonor.baseviews.viewHolders.FeedViewHolder;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.FeedFocusStateDataEntity;
import com.garvonor.data.entitiy.FeedInfo;
import com.garvonor.data.entitiy.FeedItemForViewWithoutData;
import com.garvonor.monetization.R;
import com.garvonor.monetization.presentation.Presenters.DfpViewHolderGeneralPresenter;
import com.garvonor.monetization.presentation.managers.DfpCachingManager;
import com.garvonor.monetization.presentation.managers.MonetizationManagerGeneral;
import com.garvonor.monetization.presentation.wrapper.AdWrapper;

public class DfpViewHolderGeneral extends FeedViewHolder implements MonetizationListener, MonetizationFeedItem {

    /**
     * Last wrapper returned by the presenter; it is passed back when a cached ad is reused and
     * checked when deciding whether reuse is allowed.
     */
    private AdWrapper adWrapper;
    private FrameLayout bannerLayout;
    private MonetizationManagerGeneral monetizationManager;
    private FeedItemForViewWithoutData feedItem;
    private FeedInfo feedInfo;
    /**
     * Margin values in dp, converted to pixels when applied; the negative top value pulls the row
     * up into the space above it.
     */
    private final int topMargin = -21;
    private final int bottomMargin = 40;
    private final int sideMargin = 35;


    public DfpViewHolderGeneral(Context context, ViewGroup parent,
                                MonetizationManagerGeneral monetizationManager,
                                FeedInfo feedInfo) {
        super(LayoutInflater.from(context).inflate(R.layout.item_feed_dfp, parent, false));
        bannerLayout = (FrameLayout) itemView.findViewById(R.id.banner_layout);
        this.monetizationManager = monetizationManager;
        this.feedInfo = feedInfo;
        registerTimeoutLayoutListener();
    }

    /**
     * Applies only on tablets in the timeout feed. The listener is active while the item is attached
     * to a window, so the margins are set again on every global layout pass.
     */
    private void registerTimeoutLayoutListener() {
        if (DeviceConfigHelper.isFromTablet()) {
            if (feedInfo.getFeedViewType().equals("FEED_TYPE_TIMEOUT")) {
                // Kept in a final local so the same listener object is added on attach and removed
                // on detach.
                final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        handleTimeoutFeedItemPositionInRow();
                    }
                };
                itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        v.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
                    }
                });
            }
        }
    }

    @Override
    public void bindFeedData(FeedDataViewItem dataViewItem, Context context) {
        feedItem = (FeedItemForViewWithoutData) dataViewItem;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // The row is shrunk to 1 pixel on every bind, whether or not an ad is then requested.
        layoutParams.height = 1;
        itemView.setLayoutParams(layoutParams);
        // Only items whose feed is in focus request an ad; the others stay collapsed.
        if (getFocusState(dataViewItem).isFeedInFocuse()) {
            loadAd(getFocusState(dataViewItem), getCacheKey(), context);
        }
    }

    private FeedFocusStateDataEntity getFocusState(FeedDataViewItem dataViewItem) {
        return ((FeedItemForViewWithoutData) dataViewItem).getFeedFocusStateDataEntity();
    }


    private void loadAd(FeedFocusStateDataEntity feedFocusStateDataEntity, String key, Context context) {
        // A load already running under this key is left alone, so rebinding during a load starts
        // no second request.
        if (DfpCachingManager.isAdLoading(key)) {
            return;
        }
        // On reuse the presenter receives the current wrapper and returns the one to keep;
        // otherwise a network load is started with this holder as its listener.
        if (isCachedAdReusable(feedFocusStateDataEntity, key)) {
            adWrapper = DfpViewHolderGeneralPresenter.loadFromCacheIfLoaded(key, adWrapper, bannerLayout, itemView);
        } else {
            adWrapper = DfpViewHolderGeneralPresenter.loadFromNetwork(key, context, monetizationManager, this, bannerLayout, feedInfo);
        }
    }

    @Override
    public String getCurrentDataItemsId() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    private boolean isCachedAdReusable(FeedFocusStateDataEntity feedFocusStateDataEntity, String key) {
        // Reuse requires the cache to report the key as cached, unless focus just changed and this
        // holder already holds a banner-size ad; for example cache true, focus changed and a
        // banner wrapper present gives false, so a fresh network ad is loaded.
        return DfpCachingManager.getCachingStatus(key) &&
                !(feedFocusStateDataEntity.isFeedfocuseChanged() && adWrapper != null && adWrapper.isBannerSize());
    }


    /* MonetizationListener */

    @Override
    public void onAdLoaded() {
        DfpViewHolderGeneralPresenter.onAdLoaded(getCacheKey(), itemView, bannerLayout, adWrapper);
    }

    @Override
    public void onAdFailedToLoad() {
        DfpViewHolderGeneralPresenter.onAdFaildToLoad(getCacheKey(), bannerLayout, itemView);
    }

    @Override
    public void onAdClosed() {

    }

    private String getCacheKey() {
        // The key depends only on ad number and pager position, so holders bound to the same slot
        // share one cache entry.
        return DfpCachingManager.generateKey(feedItem.getAdsNumber(), feedInfo.getFeedPositionInPager());
    }

    @Override
    public void handleTimeoutFeedItemPositionInRow() {

        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
        // Span index 0 is the first column: no left margin and the side margin on the right; the
        // other column mirrors this with the side margin on the left, so the gap falls between the
        // two columns.
        if (layoutParams.getSpanIndex() == 0) {
            layoutParams.setMargins(0, SizesHelper.convertDpToPixels(itemView.getContext(), topMargin)
                    , SizesHelper.convertDpToPixels(itemView.getContext(), sideMargin),
                    SizesHelper.convertDpToPixels(itemView.getContext(), bottomMargin));
        } else {
            layoutParams.setMargins(SizesHelper.convertDpToPixels(itemView.getContext(), sideMargin)
                    , SizesHelper.convertDpToPixels(itemView.getContext(), topMargin)
                    , 0,
                    SizesHelper.convertDpToPixels(itemView.getContext(), bottomMargin));
        }
    }

    @Override
    public void handleDefualtFeedItemPositionInRow() {
        // Outside the timeout layout the row gets 13 dp on the left, 3 dp on the right and no
        // vertical margins, whatever its column.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
        layoutParams.setMargins(SizesHelper.convertDpToPixels(itemView.getContext(), 13),
                0, SizesHelper.convertDpToPixels(itemView.getContext(), 3), 0);
    }


}
