/*
 * Use case that registers the app for push notifications when its observable is built. It passes
 * the injected Context, cast to Application, and whether the injected dev level counts as
 * production. Both fields are set by member injection after construction, so the observable must
 * not be built before injection.
 */
package com.garvonor.notifications.domain.interactor;

import android.app.Application;
import android.content.Context;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.common.DevLevel;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notifications.presentation.wrapper.PushNotificationsSubscription;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class InitialNotifications extends UseCase<Void, Void> {

    @Inject
    Context context;

    @Inject
    @Named("devLevel")
    String devLevel;

    @Inject
    protected InitialNotifications(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(Void aVoid) {
        // Throws ClassCastException if the injected Context is not an Application.
        PushNotificationsSubscription.subscribe((Application) context, DevLevel.isProductionAppByConfiguration(devLevel));
        // Emits one null value and completes, so subscribers still see onNext.
        return Observable.just(null);
    }
}
