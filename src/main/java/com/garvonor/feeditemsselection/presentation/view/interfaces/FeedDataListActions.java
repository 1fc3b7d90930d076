/*
 * Callback for row taps, given the item and its position; the view holders call Deselected when
 * the item is already selected and Selected otherwise.
 */
package com.garvonor.feeditemsselection.presentation.view.interfaces;

import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

public interface FeedDataListActions {

    void listViewItemDeselected(FeedSelectionDataViewItem item, int index);

    void listViewItemSelected(FeedSelectionDataViewItem item, int index);

}
