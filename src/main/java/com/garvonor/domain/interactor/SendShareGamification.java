/*
 * Use case that passes a share event's post, user, author, author team and author league ids to
 * the network data store's sendShareGamifications call. It returns that observable unchanged;
 * UseCase adds the schedulers when it is executed.
 */
package com.garvonor.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.ShareGamificationEntity;
import com.garvonor.data.repository.datasource.network.CvcDataStore;

import javax.inject.Inject;

import rx.Observable;

public class SendShareGamification extends UseCase<ShareGamificationEntity, Void> {

    @Inject
    CvcDataStore cvcDataStore;

    @Inject
    protected SendShareGamification(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    public Observable<Void> buildUseCaseObservable(ShareGamificationEntity data) {
        // Needs a non-null entity. The one-argument execute in UseCase passes null, and these
        // getter calls would then throw.
        return cvcDataStore.sendShareGamifications(data.getPostId(), data.getUserId(), data.getAuthorId(),  data.getAuthorTeamId(), data.getAuthorLeagueId());
    }

}
