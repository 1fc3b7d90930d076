/*
 * Removes a view item from the user's selections unless that would drop the last stored league, or
 * the last stored team when shouldKeepAtLeastOneTeam is true. buildUseCaseObservable counts the
 * store's entries of the item's type through FeedDataItemUtils.filterFeedsByType. When that count
 * equals LAST_ELEMENT, it returns a single status naming the refused removal and leaves the item
 * and the store untouched. Otherwise it unselects the item and maps the store's remove result to
 * ITEM_REMOVED.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.utils.FeedDataItemUtils;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.ItemRemoveStatus;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.functions.Func1;

public class ItemRemovedKeepAtLeastOneLeague extends UseCase<FeedSelectionDataViewItem, ItemRemoveStatus> {
    /**
     * Refusal happens only at a count of exactly one stored entry of the item's type; counts of
     * zero, or of two and more, fall through to removal.
     */
    public static final int LAST_ELEMENT = 1;
    UserSelectionsDataStore userSelectionsDataStore;
    /**
     * Filled by the members injector after the constructor returns, so it still reads false inside
     * the constructor.
     */
    @Inject
    @Named("shouldKeepAtLeastOneTeam")
    boolean shouldKeepAtLeastOneTeam;

    @Inject
    public ItemRemovedKeepAtLeastOneLeague(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserSelectionsDataStore userSelectionsDataStore) {
        super(threadExecutor, postExecutionThread);
        this.userSelectionsDataStore = userSelectionsDataStore;
    }

    /**
     * Example: with two leagues stored, removing a league reaches the else branch; with one
     * stored, the result is REMOVE_LAST_LEAGUE_ATTEMPTED and the item stays selected.
     */
    @Override
    protected Observable<ItemRemoveStatus> buildUseCaseObservable(FeedSelectionDataViewItem feedSelectionDataViewItem) {
        Observable buildObservable;

        // getType is compared with equals, so a null type throws here before any branch is chosen.
        if (feedSelectionDataViewItem.getType().equals(FeedDataEnum.LEAGUE) &&
                FeedDataItemUtils.filterFeedsByType(userSelectionsDataStore.get(), FeedDataEnum.LEAGUE).size() == LAST_ELEMENT) {
            buildObservable = Observable.just(ItemRemoveStatus.REMOVE_LAST_LEAGUE_ATTEMPTED);
        } else if (feedSelectionDataViewItem.getType().equals(FeedDataEnum.TEAM) && shouldKeepAtLeastOneTeam &&
                FeedDataItemUtils.filterFeedsByType(userSelectionsDataStore.get(), FeedDataEnum.TEAM).size() == LAST_ELEMENT) {
            // Reached only when the flag is true; with it false, removing the last team goes to
            // the store like any other item.
            buildObservable = Observable.just(ItemRemoveStatus.REMOVE_LAST_TEAM_ATTEMPTED);
        } else {
            // The flag changes at build time and before the store call, so it stays false even if
            // the removal later fails.
            feedSelectionDataViewItem.setIsSelected(false);
            buildObservable = userSelectionsDataStore.remove(feedSelectionDataViewItem)
                    .flatMap(new Func1<List<FeedDataItemEntity>, Observable<ItemRemoveStatus>>() {
                        @Override
                        public Observable<ItemRemoveStatus> call(List<FeedDataItemEntity> savedUserSelections) {
                            // The saved selection list is not used; each emission from remove
                            // becomes ITEM_REMOVED.
                            return Observable.just(ItemRemoveStatus.ITEM_REMOVED);
                        }
                    });
        }

        return buildObservable;
    }
}
