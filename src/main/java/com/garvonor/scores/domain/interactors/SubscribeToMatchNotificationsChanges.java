/*
 * Turns the persistent notifications observable of the data store into a stream of null signals,
 * one for each upstream event, so subscribers learn only that something changed. The constructor
 * is protected, so instances come from same-package code such as its factory.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.domain.interactor.UseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SubscribeToMatchNotificationsChanges extends UseCase<Void, Void> {

    @Inject
    MatchUpdateDataStore matchUpdateDataStore;

    @Inject
    protected SubscribeToMatchNotificationsChanges(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(Void aVoid) {
        return matchUpdateDataStore.getPersistentNotificationsObservable()
                .flatMap(new Func1<Void, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Void aVoid) {
                        return toObservable(aVoid);
                    }

                    public Observable<Void> toObservable(Void aVoid) {
                        // The incoming value is ignored and each event maps to a single null
                        // emission; for example, three upstream events yield three nulls.
                        return Observable.just(null);
                    }
                });
    }
}
