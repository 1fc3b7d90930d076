/*
 * Declares what a monetization manager must provide to the presentation layer: yes/no checks for
 * where banners, feed ad items and interstitials may appear, lookups of ad unit addresses and ad
 * sizes, building of ad request parameters, and calls that create, refresh or start ads. The
 * methods that create or start ads take a MonetizationListener from the caller for ad events.
 */
package com.garvonor.monetization.presentation.managers;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.garvonor.baseviews.interfaces.Monetization.MonetizationListener;
import com.garvonor.data.entitiy.AdRequestParamsEntity;
import com.garvonor.data.entitiy.CampaignDataEntity;
import com.garvonor.data.entitiy.FeedInfo;
import com.garvonor.monetization.presentation.wrapper.AdWrapper;

public interface MonetizationManagerInterface {
    public boolean shouldShowBannerInMatchPage();

    public String getMatchPageBannerAdSize();

    public String getSplashAdUnitAddress(Context context, String feedItemPosition);

    public String getVideoAdUnitAddress(Context context, String feedItemPosition);

    /**
     * Unlike the splash and video lookups, this one picks the ad unit by a caller-given category
     * as well as the feed item position.
     */
    public String getAdUnitsAddress(Context context, String category, String feedItemPosition);

    public String getPostBottomBannerAdSize();

    public String[] getFeedItemAdSizes();

    public Bundle getBundleForAdRequest(AdRequestParamsEntity adRequestParamsEntity, Context context);

    public CampaignDataEntity getCampaignDataById(String campaignId);

    public void refreshAdView(FrameLayout layout, AdRequestParamsEntity adRequestParamsEntity);

    public boolean shouldShowPostBanner();

    /**
     * adSizes is varargs, so callers may pass zero, one or several size strings, or a whole array
     * such as the one from getFeedItemAdSizes.
     */
    public AdWrapper getBanner(FrameLayout rootView, Context context, String feedItemPosition,
                               MonetizationListener monetizationListener,
                               AdRequestParamsEntity adRequestParamsEntity, String... adSizes);

    public void startInterstitial(Context context, MonetizationListener monetizationListener,
                                  String interstitialUnitId);

    public boolean shouldShowFeedItemView();

    public Integer[] getDfpPositions();

    public boolean shouldShowSplashInterstitial(boolean isSplashRequired);

    public boolean shouldShowFeedInterstitial();

    public boolean shouldShowPnInterstitial(boolean hasSource);

    public AdRequestParamsEntity getFeedAdRequestParams(FeedInfo feedInfo);
}
