/*
 * Use case that asks the app config's notifications controller for a feed item's news tag and
 * wraps the answer in an Observable; the config arrives by field injection after construction.
 */
package com.garvonor.notificationssettingspage.domain.intercator;

import com.garvonor.FeedItemUpdateTagsEntity;
import com.garvonor.UANewsTag;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.UseCase;

import javax.inject.Inject;

import rx.Observable;

/**
 * Emits the news tag a team or league feed currently has in the push subscription.
 */
public class GetFeedNotificationsTag extends UseCase<FeedItemUpdateTagsEntity, UANewsTag> {

    /**
     * Stays null until the members injector runs, so building the observable before injection
     * throws a NullPointerException.
     */
    @Inject
    AppConfig appConfig;

    @Inject
    protected GetFeedNotificationsTag(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<UANewsTag> buildUseCaseObservable(FeedItemUpdateTagsEntity feedItemUpdateTagsEntity) {
        // The tag is looked up while the observable is built, not on subscription, so the lookup
        // runs on the caller's thread and every subscriber receives that same single value.
        return Observable.just(appConfig.getNotificationsController().getFeedNotificationsTag(feedItemUpdateTagsEntity));
    }
}
