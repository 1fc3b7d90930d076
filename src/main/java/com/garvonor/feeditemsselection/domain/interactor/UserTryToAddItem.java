/*
 * Checks whether a feed item may be added by emitting true only when the app's current locale is
 * among the languages that item supports.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.interactor.UseCase;

import javax.inject.Inject;

import rx.Observable;

@PerFragment
public class UserTryToAddItem extends UseCase<FeedDataItemEntity, Boolean> {


    private final AppConfig appConfig;

    @Inject
    protected UserTryToAddItem(AppConfig appConfig, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.appConfig = appConfig;
    }


    @Override
    protected Observable<Boolean> buildUseCaseObservable(FeedDataItemEntity feedDataItemEntity) {
        // The check runs when the observable is built, not when it is subscribed, so the result
        // reflects the locale at build time, and a null language list throws here instead of
        // through onError.
        return Observable.just(feedDataItemEntity.getSupportedLanguages().contains(appConfig.getAppLocale()));
    }
}
