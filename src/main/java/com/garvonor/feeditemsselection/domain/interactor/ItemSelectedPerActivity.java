/*
 * Marks each item in a list as selected and adds to the user selections store those that the
 * store's current contents do not already contain. The loop runs while the observable is built,
 * and the returned observable emits one null value.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class ItemSelectedPerActivity extends UseCase<List<FeedSelectionDataViewItem>, Void> {
    /**
     * Package-private; set once in the constructor.
     */
    UserSelectionsDataStore userSelectionsDataStore;

    @Inject
    protected ItemSelectedPerActivity(UserSelectionsDataStore userSelectionsDataStore, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userSelectionsDataStore = userSelectionsDataStore;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(List<FeedSelectionDataViewItem> feedSelectionDataViewItems) {

        for(FeedSelectionDataViewItem item : feedSelectionDataViewItems){
            item.setIsSelected(true);
            // contains depends on the items' equals, and get() is called again for each item.
            // Items already present are still flagged selected by the line above.
            if(!userSelectionsDataStore.get().contains(item)){
                userSelectionsDataStore.add(item);
            }
        }

        // An empty list changes nothing but still emits one null.
        return Observable.just(null);
    }
}
