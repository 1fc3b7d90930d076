/*
 * Use case that takes a list of three string lists and passes them to the tags manager's
 * onFeedsChanged. The order is leagues to remove, teams to remove, teams to add. The list
 * positions come from the constants in StaticParamsNotifications, so the caller must build the
 * input in that order.
 */
package com.garvonor.notifications.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notifications.domain.common.StaticParamsNotifications;
import com.garvonor.notifications.presentation.manager.PushNotificationsTagsManager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class UpdateNotificationsTags extends UseCase<List<List<String>>, Void> {

    private PushNotificationsTagsManager tagsManager;

    @Inject
    protected UpdateNotificationsTags(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         @Named("pushNotificationsTagsManager") PushNotificationsTagsManager tagsManager) {
        super(threadExecutor, postExecutionThread);
        this.tagsManager = tagsManager;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(List<List<String>> feedStatuses) {
        // The outer list needs at least three entries. For example, a two-entry list throws
        // IndexOutOfBoundsException at position 2, and a null list throws NullPointerException.
        tagsManager.onFeedsChanged(feedStatuses.get(StaticParamsNotifications.LEAGUES_TO_REMOVE_POSITION_IN_LIST),
                feedStatuses.get(StaticParamsNotifications.TEAMS_TO_REMOVE_POSITION_IN_LIST),
                feedStatuses.get(StaticParamsNotifications.TEAMS_TO_ADD_POSITION_IN_LIST));
        return Observable.just(null);
    }
}
