/*
 * Marks one view item as selected and adds it to the user selections store, then emits a single
 * null value. Both steps happen while the observable is built, before subscription.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import javax.inject.Inject;

import rx.Observable;

@PerFragment
public class ItemSelectedPerFragment extends UseCase<FeedSelectionDataViewItem, Void> {
    /**
     * Package-private; set once in the constructor.
     */
    UserSelectionsDataStore userSelectionsDataStore;

    @Inject
    protected ItemSelectedPerFragment(UserSelectionsDataStore userSelectionsDataStore, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userSelectionsDataStore = userSelectionsDataStore;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(FeedSelectionDataViewItem feedSelectionDataViewItem) {

        feedSelectionDataViewItem.setIsSelected(true);
        // Unlike ItemSelectedPerActivity, no contains check is made, so whether an item already
        // stored is added again depends on the store's add.
        userSelectionsDataStore.add(feedSelectionDataViewItem);
        // null is the only value of Void, so subscribers get one onNext with null and then
        // completion.
        return Observable.just(null);
    }
}
