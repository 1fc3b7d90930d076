/*
 * Use case that scans the tags of a UAMatchTags value and emits a single Boolean, then completes.
 */
package com.garvonor.notificationssettingspage.domain.intercator;

import com.garvonor.UAMatchTag;
import com.garvonor.UAMatchTags;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.interactor.UseCase;

import javax.inject.Inject;

import rx.Observable;

/**
 * Emits once whether every tag of the edited match tags is now off, so the caller can refresh
 * what shows the match as followed.
 */
public class AnnounceAllMatchNotificationsDisabledIfNeeded extends UseCase<UAMatchTags, Boolean> {

    @Inject
    protected AnnounceAllMatchNotificationsDisabledIfNeeded(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(UAMatchTags uaMatchTags) {
        // Starts true, so an empty tag list counts as all disabled. Example: tags off, on, off
        // give false, and no tags give true.
        boolean allDisabled = true;
        for (UAMatchTag tag : uaMatchTags.getTags()) {
            if (tag.isEnabled) {
                allDisabled = false;
            }
        }
        // The result is computed when the observable is built, so later tag changes don't affect a
        // subscription to it.
        return Observable.just(allDisabled);
    }
}
