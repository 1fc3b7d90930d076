/*
 * Re-emits match article lists from the store's persistent observable. The observable is fetched
 * once in the constructor, so every build subscribes to that same source. The flatMap wraps each
 * list in Observable.just, so each emitted list passes through unchanged and in order. The request
 * type is Void, so callers pass null.
 */
package com.garvonor.feed.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.data.entitiy.ArticleDataItem;
import com.garvonor.domain.interactor.UseCase;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetDataForMatchPageFeed extends UseCase<Void, List<ArticleDataItem>> {

    private Observable<List<ArticleDataItem>> matchArticlesObservable;

    @Inject
    public GetDataForMatchPageFeed(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MatchUpdateDataStore matchUpdateDataStore) {
        super(threadExecutor, postExecutionThread);
        // The store is read here, at construction time, rather than at build time, so the store
        // must be ready when the factory runs.
        matchArticlesObservable = matchUpdateDataStore.getPersistentMatchArticlesDataObserver();
    }

    @Override
    protected Observable<List<ArticleDataItem>> buildUseCaseObservable(Void req) {
        // Each list is forwarded as is; an empty list is emitted as an empty list.
        return matchArticlesObservable.flatMap(new Func1<List<ArticleDataItem>, Observable<List<ArticleDataItem>>>() {
            @Override
            public Observable<List<ArticleDataItem>> call(List<ArticleDataItem> articleDataItems) {
                return Observable.just(articleDataItems);
            }
        });
    }
}
