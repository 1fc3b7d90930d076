/*
 * Forwards the four strings, in order, to CvcDataStore.sendUserReaction and returns that call's
 * observable unchanged.
 */
package com.garvonor.reactions.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.repository.datasource.network.CvcDataStore;
import com.garvonor.domain.interactor.UseCase;

import javax.inject.Inject;

import rx.Observable;

/**
 * Sends the user's reaction. The input is {user id, article id, author id, reaction id}.
 */
public class SendUserReactions extends UseCase<String[], Void> {

    private final CvcDataStore cvcDataStore;

    @Inject
    public SendUserReactions(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                             CvcDataStore cvcDataStore) {
        super(threadExecutor, postExecutionThread);
        this.cvcDataStore = cvcDataStore;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(String[] reaction) {
        // The array must hold at least four entries, or this throws
        // ArrayIndexOutOfBoundsException. Any extra entries are ignored.
        return cvcDataStore.sendUserReaction(reaction[0], reaction[1], reaction[2], reaction[3]);
    }
}
