/*
 * Echoes its integer parameter: buildUseCaseObservable returns an observable that emits exactly
 * that value once and completes. For example, 2 in gives a single 2 out, and a null parameter is
 * emitted as a single null.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.interactor.UseCase;

import javax.inject.Inject;

import rx.Observable;

public class MatchPagePagesSelector extends UseCase<Integer, Integer> {

    @Inject
    public MatchPagePagesSelector(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Integer> buildUseCaseObservable(Integer parameters) {
        return Observable.just(parameters);
    }
}
