/*
 * Static helpers a feed view holder uses to show a banner ad, either from DfpCachingManager or by
 * loading it anew, always under the same key. loadFromNetwork requests a banner, starts it loading
 * and caches it. onAdLoaded then marks the key loaded and attaches the ad view, while
 * onAdFaildToLoad drops the cached view and hides the slot. loadFromCacheIfLoaded reuses a cached
 * ad only once its key has been marked loaded.
 */
package com.garvonor.monetization.presentation.Presenters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvonor.baseviews.interfaces.Monetization.MonetizationListener;
import com.garvonor.data.entitiy.FeedInfo;
import com.garvonor.monetization.presentation.managers.DfpCachingManager;
import com.garvonor.monetization.presentation.managers.MonetizationManagerInterface;
import com.garvonor.monetization.presentation.wrapper.AdWrapper;

public class DfpViewHolderGeneralPresenter {
    /**
     * When the key is not marked loaded, the passed dfpView comes back unchanged, so the caller
     * can fall back to loadFromNetwork.
     */
    public static AdWrapper loadFromCacheIfLoaded(String key, AdWrapper dfpView, FrameLayout dfpViewParent, View container) {
        if (DfpCachingManager.isAdLoaded(key)) {
            dfpView = DfpCachingManager.getCachedDfpView(key);
            bindCachedAd(dfpView, dfpViewParent, container);
        }
        return dfpView;
    }

    /**
     * An Android view can have only one parent, so the ad view is first detached from any earlier
     * holder before it is added to this one.
     */
    private static void bindCachedAd(AdWrapper dfpView, FrameLayout dfpViewParent, View container) {
        if (dfpView.getAdView().getParent() != null)
            ((ViewGroup) dfpView.getAdView().getParent()).removeAllViews();
        dfpViewParent.removeAllViews();
        dfpViewParent.addView(dfpView.getAdView());
        // The container must be a RecyclerView item view, or this cast throws. Its height becomes
        // WRAP_CONTENT so the row sizes itself to the ad.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) container.getLayoutParams();
        lp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        container.setLayoutParams(lp);
    }

    public static AdWrapper loadFromNetwork(String key, Context context,
                                            MonetizationManagerInterface monetizationDFPManager,
                                            MonetizationListener monetizationListener,
                                            FrameLayout dfpViewParent, FeedInfo feedInfo)
    {
        AdWrapper dfpView;MonetizationListener listener = monetizationListener;
        dfpView = monetizationDFPManager.getBanner(dfpViewParent, context,
                "FeedDynamic", listener, monetizationDFPManager.getFeedAdRequestParams(feedInfo), monetizationDFPManager.getFeedItemAdSizes());
        // Loading starts before the banner is cached, so the cache entry exists while the request
        // is still in flight. Its loaded flag is set only by onAdLoaded.
        dfpView.loadAd();
        DfpCachingManager.setCachedDfpView(key, dfpView);
        return dfpView;
    }

    public static void onAdLoaded (String key, View container, FrameLayout dfpViewParent, AdWrapper dfpView) {
        DfpCachingManager.setAdLoaded(key, true);
        bindCachedAd(dfpView, dfpViewParent, container);
        // Visibility is set after binding, so the slot appears with the ad already attached.
        dfpViewParent.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
    }

    public static void onAdFaildToLoad(String key, FrameLayout dfpViewParent, View container) {
        // Both views are set to GONE so the failed slot takes up no space in the list.
        DfpCachingManager.setCachedDfpView(key, null);
        dfpViewParent.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
    }

}
