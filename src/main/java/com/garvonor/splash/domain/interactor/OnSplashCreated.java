/*
 * Use case that emits one Boolean: whether DevLevel.isQaAppByConfiguration accepts the injected
 * dev level string.
 */
package com.garvonor.splash.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.common.DevLevel;
import com.garvonor.domain.interactor.UseCase;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class OnSplashCreated extends UseCase<Void, Boolean> {

    /**
     * Supplied by the binding named "devLevel" and fixed for the life of the use case.
     */
    private final String devLevel;


    @Inject
    public OnSplashCreated(@Named("devLevel") String devLevel,
                           ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.devLevel = devLevel;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void aVoid) {
        // The input is unused; each build gives the same answer for the stored value.
        return Observable.just(DevLevel.isQaAppByConfiguration(devLevel));
    }
}
