/*
 * Fetches recommendations for a URL from the network data store and turns each response into a
 * list of view items. buildUseCaseObservable drives the flow: each response entity the store emits
 * is filtered through isDisplayable, mapped by toViewItem, and the resulting list is re-emitted as
 * one Observable value. The data store and Context are set by field injection after construction,
 * so both must be present before the observable is built.
 */
package com.garvonor.monetization.domain.interactor;

import android.content.Context;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.RecommendationDataViewItem;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.monetization.data.entity.RecommendationResponseEntity;
import com.garvonor.monetization.data.entity.TaboolaRecommendationEntity;
import com.garvonor.monetization.data.entity.TaboolaThumbnailEntity;
import com.garvonor.monetization.data.repository.RecommendationsNetworkDataStore;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetRecommendations extends UseCase<String, ArrayList<RecommendationDataViewItem>> {

    /**
     * Set by member injection rather than by the constructor, and read only in
     * buildUseCaseObservable.
     */
    @Inject
    RecommendationsNetworkDataStore recommendationsDataStore;

    @Inject
    Context context;

    @Inject
    protected GetRecommendations(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<ArrayList<RecommendationDataViewItem>> buildUseCaseObservable(String url) {
        return recommendationsDataStore.getRecommendations(context, url)
                .flatMap(new Func1<RecommendationResponseEntity, Observable<ArrayList<RecommendationDataViewItem>>>() {
                    @Override
                    public Observable<ArrayList<RecommendationDataViewItem>> call(RecommendationResponseEntity recommendationResponseEntity) {
                        // A fresh list for each response, so one response never adds to a list
                        // already emitted for another. Items keep the response order, and a
                        // response with no displayable items still emits an empty list.
                        ArrayList<RecommendationDataViewItem>  recommendationResponseList = new ArrayList<>();
                        for(TaboolaRecommendationEntity recommendation : recommendationResponseEntity.getList())
                        {
                            if (isDisplayable(recommendation)) {
                                recommendationResponseList.add(toViewItem(recommendation));
                            }
                        }
                        return Observable.just(recommendationResponseList);
                    }
                });
    }


    /**
     * Needs a link, a name and at least one thumbnail whose first entry has a URL. For example, an
     * item with a name and link but an empty thumbnail list is dropped. The isEmpty check comes
     * before get(0), so the short-circuiting && never reads the first entry of an empty list.
     */
    private boolean isDisplayable(TaboolaRecommendationEntity recommendation) {
        return recommendation.getUrl() != null && recommendation.getName() != null &&
                !recommendation.getThumbnail().isEmpty() && ((TaboolaThumbnailEntity) recommendation.getThumbnail().get(0)).getUrl() != null;
    }

    /**
     * Called only after isDisplayable has passed, so the first thumbnail exists. Any later
     * thumbnails are ignored.
     */
    private RecommendationDataViewItem toViewItem(TaboolaRecommendationEntity taboolaRecommendation) {
        return new RecommendationDataViewItem(taboolaRecommendation.getUrl(),taboolaRecommendation.getName(), ((TaboolaThumbnailEntity) taboolaRecommendation.getThumbnail().get(0)).getUrl());
    }
}
