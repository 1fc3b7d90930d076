/*
 * Use case that asks the tags manager to send the current push-notification tags to the
 * subscription, then emits a single null. The manager is injected through the constructor under
 * the pushNotificationsTagsManager name.
 */
package com.garvonor.notifications.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notifications.presentation.manager.PushNotificationsTagsManager;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class SendPNTags extends UseCase<Void, Void> {

    private PushNotificationsTagsManager tagsManager;

    @Inject
    protected SendPNTags(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         @Named("pushNotificationsTagsManager") PushNotificationsTagsManager tagsManager) {
        super(threadExecutor, postExecutionThread);
        this.tagsManager = tagsManager;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(Void aVoid) {
        // The tags are sent while this method runs, before the returned observable emits anything.
        tagsManager.sendPNTagsToSubscription();
        return Observable.just(null);
    }
}
