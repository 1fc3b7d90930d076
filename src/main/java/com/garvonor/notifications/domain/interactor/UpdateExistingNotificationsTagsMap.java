/*
 * Use case that hands a list of feed item tag entities to the tags manager's setNewsTags and then
 * emits a single null. The manager is injected through the constructor under the
 * pushNotificationsTagsManager name.
 */
package com.garvonor.notifications.domain.interactor;

import com.garvonor.FeedItemUpdateTagsEntity;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notifications.presentation.manager.PushNotificationsTagsManager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class UpdateExistingNotificationsTagsMap extends UseCase<List<FeedItemUpdateTagsEntity>, Void> {

    private PushNotificationsTagsManager tagsManager;

    @Inject
    protected UpdateExistingNotificationsTagsMap(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         @Named("pushNotificationsTagsManager") PushNotificationsTagsManager tagsManager) {
        super(threadExecutor, postExecutionThread);
        this.tagsManager = tagsManager;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(List<FeedItemUpdateTagsEntity> feedNotificationInfoList) {
        // The list is passed straight through with no null or empty check here; the manager's
        // handling decides what those cases do.
        tagsManager.setNewsTags(feedNotificationInfoList);
        return Observable.just(null);
    }
}
