/*
 * Turns every new list of feed items from the user-selections data store into one signal-only
 * emission. It passes each list to onFeedsChanged before emitting. The executor and post-execution
 * thread are handed to the UseCase constructor. The dataStore field is set by member injection
 * after construction, so buildUseCaseObservable must only run on an injected instance.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.UseCase;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SubscribeToUserFeedsUpdate extends UseCase<Void, Void> {

    /**
     * Filled in by SubscribeToUserFeedsUpdate_MembersInjector, not by the constructor. It stays
     * null until injection completes.
     */
    @Inject
    UserSelectionsDataStore dataStore;

    @Inject
    public SubscribeToUserFeedsUpdate(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(Void aVoid) {
        // distinctUntilChanged compares each list with the one before it using equals, so
        // re-emitting an equal list does not reach the flatMap.
        return dataStore.getPersistentObservable().
                distinctUntilChanged().
                flatMap(new Func1<List<FeedDataItemEntity>, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(List<FeedDataItemEntity> feedDataItemEntities) {
                        onFeedsChanged(feedDataItemEntities);
                        // Emits a single null item per changed list. Subscribers get a change
                        // signal, not the list itself.
                        return Observable.just(null);
                    }

                    void onFeedsChanged(List<FeedDataItemEntity> models) {
                    }
                });
    }
}
