/*
 * Removes a view item from the user's selections together with its sub-items.
 * buildUseCaseObservable marks the item unselected and clears the selected flag of each direct
 * sub-item. It then zips a one-value observable with the store's deepRemove result, which is
 * mapped to ITEM_REMOVED. The flag changes and the deepRemove call happen while the observable is
 * being built, before any subscriber attaches.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.ItemRemoveStatus;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

@PerFragment
public class ItemRemovedDeepRemove extends UseCase<FeedSelectionDataViewItem, ItemRemoveStatus> {
    /**
     * Package-private; set once in the constructor and used only by deepRemoveItem.
     */
    UserSelectionsDataStore userSelectionsDataStore;

    @Inject
    protected ItemRemovedDeepRemove(UserSelectionsDataStore userSelectionsDataStore, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userSelectionsDataStore = userSelectionsDataStore;
    }

    /**
     * zip emits only when both sources have a value, and Observable.just emits exactly once, so at
     * most one ItemRemoveStatus comes out; if deepRemove completes without emitting, none does.
     */
    @Override
    protected Observable<ItemRemoveStatus> buildUseCaseObservable(FeedSelectionDataViewItem feedSelectionDataViewItem) {
        feedSelectionDataViewItem.setIsSelected(false);
        // unselectSubItems is evaluated here as the argument to just, so sub-items are cleared
        // even if nobody subscribes; its null result only serves as zip's second value and is
        // dropped by the zip function.
        return Observable.zip(deepRemoveItem(feedSelectionDataViewItem), Observable.just(unselectSubItems(feedSelectionDataViewItem)), new Func2<ItemRemoveStatus, Void, ItemRemoveStatus>() {
            @Override
            public ItemRemoveStatus call(ItemRemoveStatus itemRemoveStatus, Void aVoid) {
                return itemRemoveStatus;
            }
        });
    }

    /**
     * Goes one level deep only: sub-items of sub-items keep their flags. A null sub-item list is
     * skipped.
     */
    private Void unselectSubItems(FeedSelectionDataViewItem feedSelectionDataViewItem) {

        if (feedSelectionDataViewItem.getSubFeedDataItems() != null) {
            for (FeedSelectionDataViewItem subFeedItem : feedSelectionDataViewItem.getSubFeedDataItems()) {
                subFeedItem.setIsSelected(false);
            }
        }

        // Returning null satisfies the Void return type so the call can sit inside
        // Observable.just.
        return null;
    }

    private Observable<ItemRemoveStatus> deepRemoveItem(FeedSelectionDataViewItem feedSelectionDataViewItem) {
        // The emitted list of saved selections is ignored; each emission becomes one ITEM_REMOVED,
        // and errors from the store pass through unchanged.
        return userSelectionsDataStore.deepRemove(feedSelectionDataViewItem)
                .flatMap(new Func1<List<FeedDataItemEntity>, Observable<ItemRemoveStatus>>() {
                    @Override
                    public Observable<ItemRemoveStatus> call(List<FeedDataItemEntity> savedUserSelections) {
                        return Observable.just(ItemRemoveStatus.ITEM_REMOVED);
                    }
                });
    }
}
