/*
 * Streams the user's selected feeds of one type. The selections observable is deduplicated with
 * distinctUntilChanged, sorted by the injected alphabetical operator, then filtered to the items
 * whose type equals the requested FeedDataEnum. Both collaborators are field-injected, so
 * buildUseCaseObservable works only after injection. Each selections emission that passes the
 * dedup step produces a new filtered list.
 */
package com.garvonor.scores.domain;

import android.support.annotation.NonNull;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.opertators.OrderFeedsAlphabeticallyOperator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.functions.Func1;

public class UserFeedsByTypeProvider extends UseCase<FeedDataEnum, List<FeedDataItemEntity>> {
    @Inject
    UserSelectionsDataStore userSelectionsDataStore;

    @Inject
    @Named("orderFeedsAlphabeticallyOperator")
    OrderFeedsAlphabeticallyOperator orderFeedsAlphabeticallyOperator;


    @Inject
    public UserFeedsByTypeProvider(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<FeedDataItemEntity>> buildUseCaseObservable(FeedDataEnum feedDataEnum) {
        // distinctUntilChanged drops an emission that equals the previous one by equals. Sorting
        // comes before filtering, so the filtered list keeps alphabetical order.
        return userSelectionsDataStore.getPersistentObservable()
                .distinctUntilChanged()
                .lift(orderFeedsAlphabeticallyOperator)
                .map(feedTypeFilter(feedDataEnum));
    }

    @NonNull
    private Func1<List<? extends FeedDataItemEntity>, List<FeedDataItemEntity>> feedTypeFilter(final FeedDataEnum feedType) {
        return new Func1<List<? extends FeedDataItemEntity>, List<FeedDataItemEntity>>() {
            @Override
            public List<FeedDataItemEntity> call(List<? extends FeedDataItemEntity> all) {
                List<FeedDataItemEntity> feedsByType = new ArrayList<>();
                for (FeedDataItemEntity item : all) {
                    // Types are compared with equals against the FeedDataEnum captured when the
                    // observable was built.
                    if (item.getType().equals(feedType))
                        feedsByType.add(item);
                }
                return feedsByType;
            }
        };
    }
}
