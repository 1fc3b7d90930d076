/*
 * Asks a network data store for reaction and count values for a list of post ids and returns them
 * as a string-to-string map. The store is a field, not a constructor argument, so it is only set
 * when the members injector runs after construction. It must therefore be set before
 * buildUseCaseObservable is reached.
 */
package com.garvonor.posts.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.repository.datasource.network.CvcSlaveDataStore;
import com.garvonor.domain.interactor.UseCase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetReadsCount extends UseCase<List<String>, HashMap<String, String>> {

    @Inject
    CvcSlaveDataStore cvcSlaveDataStore;

    @Inject
    protected GetReadsCount(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<HashMap<String, String>> buildUseCaseObservable(List<String> ids) {
        // Every call passes a new, empty list as the second argument.
        ArrayList<String> sub = new ArrayList<>();
        return cvcSlaveDataStore.getReactionsAndCountsForPost(ids, sub);
    }

}
