/*
 * Turns a post's reactions into request keys and returns the data store's observable. The two
 * executors passed to the UseCase base determine where that observable runs.
 */
package com.garvonor.reactions.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.data.repository.datasource.network.CvcSlaveDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.reactions.data.ReactionsPrecentageRequestWrapper;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Fetches a post's vote count per reaction, keyed "answer_<reaction id>", for the post's own
 * reactions only.
 */
public class GetReactionsPercentage extends UseCase<ReactionsPrecentageRequestWrapper, Hashtable<String, Integer>> {

    private final CvcSlaveDataStore cvcSlaveDataStore;

    @Inject
    public GetReactionsPercentage(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  CvcSlaveDataStore cvcSlaveDataStore) {
        super(threadExecutor, postExecutionThread);
        this.cvcSlaveDataStore = cvcSlaveDataStore;
    }

    @Override
    protected Observable<Hashtable<String, Integer>> buildUseCaseObservable(ReactionsPrecentageRequestWrapper request) {
        // One key per reaction, in list order: reactions with ids 3 and 7 give "answer_3" and
        // "answer_7". An empty list sends an empty key list, and a null list throws in this loop.
        List<String> reactionsKeys = new ArrayList<>();
        for (ReactionEntity reaction : request.getReactions()) {
            reactionsKeys.add("answer_" + reaction.getId());
        }
        // The store's observable is returned as it is, with no mapping or filtering of the counts
        // on this side.
        return cvcSlaveDataStore.getReactionsForPost(request.getPublicId(), reactionsKeys);
    }
}
