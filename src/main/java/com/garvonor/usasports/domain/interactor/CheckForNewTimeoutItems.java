/*
 * Tells whether the network feed has items the cache lacks. Both data stores are set to the app
 * locale and asked for the feed with arguments 1 and null. Their results are zipped, and the first
 * item of each list is compared. The three fields are filled by member injection after
 * construction and must be set before the observable is built.
 */
package com.garvonor.usasports.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataListFromApiEntity;
import com.garvonor.data.entitiy.FeedItemFromApiEntity;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.data.repository.dataSource.CacheDataStore;
import com.garvonor.usasports.data.NewtWorkDataStore;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func2;

public class CheckForNewTimeoutItems extends UseCase<Void, Boolean> {

    @Inject
    NewtWorkDataStore networkDataStore;
    @Inject
    CacheDataStore cacheDataStore;
    @Inject
    AppConfig appConfig;

    @Inject
    protected CheckForNewTimeoutItems(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void aVoid) {
        return buildTimeoutObservable();
    }

    private Observable<Boolean> buildTimeoutObservable() {
        // zip pairs the n-th emission of each source and emits one Boolean per pair. An error from
        // either source ends the stream with that error.
        return Observable.zip(networkFeedObservable(), cacheFeedObservable(), new Func2<FeedDataListFromApiEntity, FeedDataListFromApiEntity, Boolean>() {
            @Override
            public Boolean call(FeedDataListFromApiEntity feedDataListNetwork, FeedDataListFromApiEntity feedDataListCached) {
                return hasNewItems(feedDataListNetwork.getFeedItemArrayList(), feedDataListCached.getFeedItemArrayList());
            }
        });
    }

    private Observable<FeedDataListFromApiEntity> cacheFeedObservable() {
        // The locale is set when the observable is built, not when it is subscribed; the same
        // holds for the network store below.
        cacheDataStore.setFeedLocale(appConfig.getAppLocale());
        return cacheDataStore.feed(1, null);
    }

    private Observable<FeedDataListFromApiEntity> networkFeedObservable() {
        networkDataStore.setFeedLocale(appConfig.getAppLocale());
        return networkDataStore.feed(1, null);
    }

    /**
     * Only the first items are compared, via equals. An empty network list gives false; an empty
     * cache with network items gives true; otherwise the result is true when the first items
     * differ. E.g. network [A, B] and cache [A] give false.
     */
    private boolean hasNewItems(List<FeedItemFromApiEntity> feedDataListNetwork, List<FeedItemFromApiEntity> feedDataListCached) {
        boolean hasNewItems = true;
        if (feedDataListNetwork.isEmpty()) {
            hasNewItems = false;
        } else if (!feedDataListCached.isEmpty()) {
            boolean areEqual = feedDataListNetwork.get(0).equals(feedDataListCached.get(0));
            hasNewItems = !areEqual;
        }
        return hasNewItems;
    }
}
