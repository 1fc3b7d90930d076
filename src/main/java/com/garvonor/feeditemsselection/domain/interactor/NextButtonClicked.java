/*
 * Decides whether the next button leads onward. It emits true only when the selection activity's
 * static context type is TEAMS_CONTEXT, and false for LEAGUES_CONTEXT or any other value. The
 * check runs when the observable is built.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.presentation.view.activity.FeedItemsSelectionActivity;

import javax.inject.Inject;

import rx.Observable;

public class NextButtonClicked extends UseCase<Void, Boolean> {
    @Inject
    protected NextButtonClicked(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void action) {
        // The context type comes from a static accessor on the activity class, not from the Void
        // argument.
        if(FeedItemsSelectionActivity.getContextType() == FeedItemsSelectionActivity.ContextType.LEAGUES_CONTEXT){
            return Observable.just(false);
        }else if(FeedItemsSelectionActivity.getContextType() == FeedItemsSelectionActivity.ContextType.TEAMS_CONTEXT){
            return Observable.just(true);
        }else{
            // Any other context type, including null, gives false.
            return Observable.just(false);
        }
    }
}
