/*
 * Gives the feed what it needs for recommendation items: the positions they take, read from the
 * cached init parameters, a view holder to draw each one, and their data, fetched through the
 * GetRecommendations interactor. Its fields are filled by member injection after the empty
 * constructor runs, so no method may be called before injection.
 */
package com.garvonor.monetization.presentation.managers;

import android.view.ViewGroup;

import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.viewHolders.FeedViewHolder;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.entitiy.InitParamsEntity;
import com.garvonor.data.entitiy.RecommendationDataViewItem;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.monetization.domain.interactor.GetRecommendations;
import com.garvonor.monetization.presentation.viewHolders.RecommendationViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

public class RecommendationsManager {


    @Inject
    MemoryDataStore memoryDataStore;
    @Inject
    @Named("devLevel")
    String devLevel;
    @Inject
    CrashReport crashReport;
    @Inject
    GetRecommendations getRecommendations;


    @Inject
    public RecommendationsManager() {
    }


    public Integer[] getRecommendationsPositions() {
        InitParamsEntity initParamsEntity = getInitParams();
        return initParamsEntity.getPositionOfTaboolaInFeed();
    }


    public FeedViewHolder getRecommendationViewHolder(ViewGroup viewGroup, OnFeedClick feedClick, double itemImageRatio) {
        return new RecommendationViewHolder(viewGroup, feedClick, itemImageRatio);
    }

    public void getRecommendationsFeedDataViewItems(DefaultSubscriber<ArrayList<RecommendationDataViewItem>> subscriber, String feedItemId) {
        getRecommendations.execute(subscriber, feedItemId);
    }

    private InitParamsEntity getInitParams() {
        // Blocks the calling thread until the memory store's init-params observable emits, then
        // takes the first value; if it never emits, the caller waits indefinitely.
        return memoryDataStore.initParamsObservable().toBlocking().first();
    }
}
