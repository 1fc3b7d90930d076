/*
 * A use case that emits whether the Next button should be enabled, once for each selection list
 * from the store's rapid observable. The rule depends on the field-injected NextButtonHolder. In a
 * team context that must keep a team, the list needs at least one TEAM. Otherwise it needs to be
 * non-empty and contain a TEAM or a LEAGUE.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import android.support.annotation.NonNull;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.presentation.view.interfaces.NextButtonHolder;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class EnableNextButton extends UseCase<Void, Boolean> {

    /**
     * This field is injected after construction and read on every emission, so it must be set
     * before anyone subscribes.
     */
    @Inject
    NextButtonHolder nextButtonHolder;

    private final UserSelectionsDataStore userSelectionsDataStore;


    @Inject
    protected EnableNextButton(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               UserSelectionsDataStore userSelectionsDataStore) {
        super(threadExecutor, postExecutionThread);
        this.userSelectionsDataStore = userSelectionsDataStore;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void dataPararm) {
        Observable<List<FeedDataItemEntity>> userSelectionsObservable = userSelectionsDataStore.getRapidObservable();
        return userSelectionsObservable.map(new Func1<List<FeedDataItemEntity>, Boolean>() {
            @Override
            public Boolean call(List<FeedDataItemEntity> selectionList) {
                if (isTeamContextRestricted()) {
                    return containsTeam(selectionList);
                } else {
                    // Examples: an empty list gives false, [CATEGORY] gives false, and [CATEGORY,
                    // LEAGUE] gives true.
                    return selectionList.size() > 0 && !hasNoTeamOrLeague(selectionList);
                }
            }
        });
    }

    @NonNull
    private Boolean containsTeam(List<FeedDataItemEntity> selectionList) {
        for (FeedDataItemEntity feedDataItemEntity : selectionList) {
            if (feedDataItemEntity.getType() == FeedDataEnum.TEAM) {
                return true;
            }
        }
        return false;
    }

    private boolean isTeamContextRestricted() {
        // The team-only rule applies only when both holder conditions are true.
        return nextButtonHolder.isTeamContextType() && nextButtonHolder.shouldKeepAtLeastOneTeam();
    }

    /**
     * Returns true for an empty list, so the size check above and this check agree on the empty
     * case.
     */
    private boolean hasNoTeamOrLeague(List<FeedDataItemEntity> selectionList) {
        for (FeedDataItemEntity feedDataItemEntity : selectionList) {
            if (feedDataItemEntity.getType() == FeedDataEnum.TEAM || feedDataItemEntity.getType() == FeedDataEnum.LEAGUE) {
                return false;
            }
        }
        return true;
    }
}
