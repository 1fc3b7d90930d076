/*
 * Reads the stored selections once per call and walks the row tree depth-first, setting flags in
 * place on the rows it was given. It then wraps that same list in an Observable that emits one
 * item.
 */
package unnamed;

import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Marks the rows, and their sub-rows, that the user already follows as selected, and emits the
 * same list. Rows match stored selections by id and type (FeedDataItemEntity.equals).
 */
public class DataItemsToViewItemsParser implements Func1<ArrayList<FeedSelectionDataViewItem>, Observable<List<FeedSelectionDataViewItem>>> {

    private final UserSelectionsDataStore userSelectionsDataStore;

    @Inject
    public DataItemsToViewItemsParser(UserSelectionsDataStore userSelectionsDataStore) {
        this.userSelectionsDataStore = userSelectionsDataStore;
    }

    @Override
    public Observable<List<FeedSelectionDataViewItem>> call(ArrayList<FeedSelectionDataViewItem> items) {
        List<FeedDataItemEntity> selections = userSelectionsDataStore.get();
        markSelected(items, selections);
        return Observable.<List<FeedSelectionDataViewItem>>just(items);
    }

    private void markSelected(List<FeedSelectionDataViewItem> items, List<FeedDataItemEntity> selections) {
        // A null sub-row list ends that branch.
        if (items == null) {
            return;
        }
        for (FeedSelectionDataViewItem item : items) {
            if (selections.contains(item)) {
                // Only ever sets the flag: a row already selected stays so, and an unmatched row
                // keeps whatever flag it had.
                item.setIsSelected(true);
            }
            // Sub-rows are checked whether or not their parent matched, so a followed sub-row is
            // marked even under an unfollowed parent.
            markSelected(item.getSubFeedDataItems(), selections);
        }
    }
}
