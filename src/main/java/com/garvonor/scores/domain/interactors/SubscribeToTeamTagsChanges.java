/*
 * Relays string values from the persistent observable of the notifications controller held by
 * AppConfig, re-emitting each one unchanged.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.UseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SubscribeToTeamTagsChanges extends UseCase<Void, String> {

    @Inject
    AppConfig appConfig;

    /**
     * The constructor is protected, so only same-package code or subclasses, such as the factory,
     * construct this class.
     */
    @Inject
    protected SubscribeToTeamTagsChanges(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<String> buildUseCaseObservable(Void aVoid) {
        // AppConfig is injected after construction, so it must be set before this runs. flatMap
        // onto Observable.just passes each string through one-to-one, null included.
        return appConfig.getNotificationsController().getPersistentObservable().flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String s) {
                return toObservable(s);
            }

            public Observable<String> toObservable(String s) {
                return Observable.just(s);
            }
        });
    }
}
