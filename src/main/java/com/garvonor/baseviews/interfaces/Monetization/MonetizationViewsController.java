/*
 * Declares the monetization surface that feeds and screens call into. It builds view holders for
 * ad and recommendation rows, places banner and interstitial ads, caches feed ads and exposes the
 * row positions set aside for these items. The loading methods return void and take a
 * MonetizationListener, a FeedInterface or a DefaultSubscriber as the callback target. Video ad
 * requests are described by an ad unit address string plus a Bundle built from
 * AdRequestParamsEntity.
 */
package com.garvonor.baseviews.interfaces.Monetization;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvonor.baseviews.interfaces.FeedInterface;
import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.viewHolders.FeedViewHolder;
import com.garvonor.data.entitiy.AdRequestParamsEntity;
import com.garvonor.data.entitiy.CampaignDataEntity;
import com.garvonor.data.entitiy.FeedInfo;
import com.garvonor.data.entitiy.RecommendationDataViewItem;
import com.garvonor.domain.interactor.DefaultSubscriber;

import java.util.ArrayList;

public interface MonetizationViewsController {

    FeedViewHolder getDfpFeedViewHolder(final Context context, ViewGroup parent, FeedInfo feedInfo);

    void setBottomBanner(Context context, MonetizationListener listener, FrameLayout bannerContainer, AdRequestParamsEntity entity, String tag);

    void setInterstitial(Context context, MonetizationListener listener, String tag, boolean displayInterstitial);

    /**
     * The returned holder receives the OnFeedClick handler, and recommendationViewHeightRatio is
     * passed as a double.
     */
    FeedViewHolder getRecommendationViewHolder(ViewGroup viewGroup, OnFeedClick onFeedClick, double recommendationViewHeightRatio);

    void loadFeedAdsToCache(final FeedInfo feedInfo, Context context, FeedInterface feedInterface);

    /**
     * Returns nothing directly; recommendations for the placement string go to the subscriber as
     * an ArrayList of RecommendationDataViewItem.
     */
    void getRecommendations(DefaultSubscriber<ArrayList<RecommendationDataViewItem>> subscriber, String placement);

    void invalidateAllCachedItems();

    /**
     * Returns boxed Integer arrays, so elements can be null, unlike int[]; getDfpPositions below
     * does the same.
     */
    Integer[] getRecommendationsPositions();

    Integer[] getDfpPositions();

    void refreshAdView(FrameLayout feedAdView, AdRequestParamsEntity adRequestParams);

    String getVideoAdUnitAddress(Context context, String tag);

    /**
     * Builds an Android Bundle from the request params entity and a Context for use in a video ad
     * request.
     */
    Bundle getBundleForVideoAdRequest(AdRequestParamsEntity entity, Context context);

    CampaignDataEntity getCampaignDataById(String campaignId);
}
