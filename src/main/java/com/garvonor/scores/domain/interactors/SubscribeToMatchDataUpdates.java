/*
 * Relays match page updates from the persistent match data observable of MatchUpdateDataStore,
 * emitting each MatchPageDataViewItem as it arrives. The data store field is set by field
 * injection after construction, so the stream can only be built once injection is done.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SubscribeToMatchDataUpdates extends UseCase<Void, MatchPageDataViewItem> {

    @Inject
    MatchUpdateDataStore matchUpdateDataStore;

    @Inject
    public SubscribeToMatchDataUpdates(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<MatchPageDataViewItem> buildUseCaseObservable(Void aVoid) {
        // flatMap onto Observable.just re-emits each item unchanged, one out for each one in. The
        // result therefore carries the same items, error and completion as the source.
        return matchUpdateDataStore.getPersistentMatchDataObservable()
                .flatMap(new Func1<MatchPageDataViewItem, Observable<MatchPageDataViewItem>>() {
                    @Override
                    public Observable<MatchPageDataViewItem> call(MatchPageDataViewItem matchPageDataViewItem) {
                        return toObservable(matchPageDataViewItem);
                    }

                    public Observable<MatchPageDataViewItem> toObservable(MatchPageDataViewItem matchPageDataViewItem) {
                        return Observable.just(matchPageDataViewItem);
                    }
                });
    }
}
