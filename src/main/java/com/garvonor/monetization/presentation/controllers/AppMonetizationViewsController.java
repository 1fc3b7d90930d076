/*
 * Serves the app's monetization views by forwarding each call to one of three injected
 * collaborators. Banners, interstitials, DFP view holders, DFP positions, video ad requests and
 * campaign lookups go to the monetization manager. Recommendation views, data and positions go to
 * the recommendations manager, and feed ads go through the loadFeedAds use case. The constructor
 * copies devLevel and crashReport from the ApplicationComponent, builds a monetization component
 * that injects the three fields, and only then initialises the DFP cache; every other method
 * relies on construction having finished.
 */
package com.garvonor.monetization.presentation.controllers;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.FeedInterface;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationListener;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.viewHolders.FeedViewHolder;
import com.garvonor.data.entitiy.AdRequestParamsEntity;
import com.garvonor.data.entitiy.CampaignDataEntity;
import com.garvonor.data.entitiy.FeedInfo;
import com.garvonor.data.entitiy.RecommendationDataViewItem;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.monetization.data.entity.LoadFeedAdsWrapperEntity;
import com.garvonor.monetization.presentation.di.component.DaggerMonetizationViewControllerComponent;
import com.garvonor.monetization.presentation.di.module.MonetizationViewControllerModule;
import com.garvonor.monetization.presentation.managers.DfpCachingManager;
import com.garvonor.monetization.presentation.managers.MonetizationManagerGeneral;
import com.garvonor.monetization.presentation.managers.MonetizationManagerInterface;
import com.garvonor.monetization.presentation.managers.RecommendationsManager;
import com.garvonor.monetization.presentation.viewHolders.DfpViewHolderGeneral;
import com.garvonor.monetization.presentation.wrapper.AdWrapper;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The app's MonetizationViewsController: hands ad work to the monetization manager and Taboola
 * recommendations to the recommendations manager. Built once by the Application, before any
 * screen asks for it; it starts the DFP view cache.
 */
public class AppMonetizationViewsController implements MonetizationViewsController {

    /**
     * The tag the match page passes to setBottomBanner; every other tag is a post page.
     */
    private static final String MATCH_PAGE_TAG = "match page";

    /**
     * Package-visible and non-final because the members injector in this package assigns these
     * fields directly after construction.
     */
    @Inject
    MonetizationManagerInterface monetizationManager;
    /**
     * A raw UseCase picked out by the "loadFeedAds" name, which is why execute below needs the
     * unchecked suppression.
     */
    @Inject
    @Named("loadFeedAds")
    UseCase loadFeedAds;
    @Inject
    RecommendationsManager recommendationsManager;

    /**
     * Read once in the constructor and handed to each DefaultSubscriber created for feed-ad
     * loading.
     */
    private final String devLevel;
    private final CrashReport crashReport;

    public AppMonetizationViewsController(ApplicationComponent applicationComponent) {
        this.devLevel = applicationComponent.devLevel();
        this.crashReport = applicationComponent.crashReport();
        // The module receives this controller before its fields are set. Injection completes
        // inside this constructor, so the three fields hold their provided values once it returns.
        DaggerMonetizationViewControllerComponent.builder()
                .applicationComponent(applicationComponent)
                .monetizationViewControllerModule(new MonetizationViewControllerModule(this))
                .build()
                .inject(this);
        // Runs after injection; DfpCachingManager is called statically, so its cache is
        // class-level state and is not owned by this controller.
        DfpCachingManager.init();
    }

    @Override
    public FeedViewHolder getDfpFeedViewHolder(Context context, ViewGroup parent, FeedInfo feedInfo) {
        // Requires the injected manager to be a MonetizationManagerGeneral; any other
        // implementation makes this cast throw ClassCastException.
        return new DfpViewHolderGeneral(context, parent, (MonetizationManagerGeneral) monetizationManager, feedInfo);
    }

    /**
     * The match page banner and the post page banner each have their own flag and size; the ad
     * unit ends with the request's format.
     */
    @Override
    public void setBottomBanner(Context context, MonetizationListener listener, FrameLayout bannerContainer, AdRequestParamsEntity entity, String tag) {
        // An exact, case-sensitive match called on the constant, so a null tag and "Match Page"
        // both take the post-page path.
        boolean isMatchPage = MATCH_PAGE_TAG.equals(tag);
        boolean shouldShow = isMatchPage ? monetizationManager.shouldShowBannerInMatchPage() : monetizationManager.shouldShowPostBanner();
        // When the flag is false nothing is loaded and the listener is never called.
        if (shouldShow) {
            String adSize = isMatchPage ? monetizationManager.getMatchPageBannerAdSize() : monetizationManager.getPostBottomBannerAdSize();
            monetizationManager.getBanner(bannerContainer, context, entity.getFormat(), listener, entity, adSize).loadAd();
        }
    }

    /**
     * The splash waits for onAdClosed or onAdFailedToLoad, so when no interstitial is wanted the
     * listener is told at once that none loaded.
     */
    @Override
    public void setInterstitial(Context context, MonetizationListener listener, String tag, boolean displayInterstitial) {
        // The same displayInterstitial flag goes to both checks, and either one returning true
        // starts the interstitial with the given tag.
        if (monetizationManager.shouldShowSplashInterstitial(displayInterstitial) || monetizationManager.shouldShowPnInterstitial(displayInterstitial)) {
            monetizationManager.startInterstitial(context, listener, tag);
        } else {
            // Reported synchronously, before this method returns.
            listener.onAdFailedToLoad();
        }
    }

    @Override
    public FeedViewHolder getRecommendationViewHolder(ViewGroup viewGroup, OnFeedClick onFeedClick, double recommendationViewHeightRatio) {
        return recommendationsManager.getRecommendationViewHolder(viewGroup, onFeedClick, recommendationViewHeightRatio);
    }

    /**
     * Each banner LoadFeedAds puts in the cache starts loading here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void loadFeedAdsToCache(FeedInfo feedInfo, Context context, FeedInterface feedInterface) {
        // The three arguments travel together as one LoadFeedAdsWrapperEntity, the use case's only
        // parameter; errors are left to DefaultSubscriber, built with devLevel and crashReport.
        loadFeedAds.execute(new DefaultSubscriber<AdWrapper>(devLevel, crashReport) {
            @Override
            public void onNext(AdWrapper adWrapper) {
                adWrapper.loadAd();
            }
        }, new LoadFeedAdsWrapperEntity(feedInfo, feedInterface, context));
    }

    @Override
    public void getRecommendations(DefaultSubscriber<ArrayList<RecommendationDataViewItem>> subscriber, String placement) {
        // The subscriber is passed through unchanged, so the recommendations manager decides when
        // and on which thread it is called.
        recommendationsManager.getRecommendationsFeedDataViewItems(subscriber, placement);
    }

    @Override
    public void invalidateAllCachedItems() {
        // Clears the static DFP cache, which affects every user of DfpCachingManager, not only
        // this controller.
        DfpCachingManager.invalidateAllCachedItems();
    }

    @Override
    public Integer[] getRecommendationsPositions() {
        return recommendationsManager.getRecommendationsPositions();
    }

    @Override
    public Integer[] getDfpPositions() {
        return monetizationManager.getDfpPositions();
    }

    @Override
    public void refreshAdView(FrameLayout feedAdView, AdRequestParamsEntity adRequestParams) {
        monetizationManager.refreshAdView(feedAdView, adRequestParams);
    }

    @Override
    public String getVideoAdUnitAddress(Context context, String tag) {
        return monetizationManager.getVideoAdUnitAddress(context, tag);
    }

    @Override
    public Bundle getBundleForVideoAdRequest(AdRequestParamsEntity entity, Context context) {
        return monetizationManager.getBundleForAdRequest(entity, context);
    }

    @Override
    public CampaignDataEntity getCampaignDataById(String campaignId) {
        return monetizationManager.getCampaignDataById(campaignId);
    }
}
