/*
 * Wraps a feed data entity as a row of the expandable list and adds a mutable selected flag. To
 * the expandable-list library each parent exposes exactly one child, a ChildListItem holding the
 * parent's id and all its sub-items. An expanded parent therefore shows a single child row that
 * carries the whole sub-list. Every parent starts collapsed.
 */
package com.garvonor.feeditemsselection.presentation.view.viewHolders;

import android.support.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedSelectionDataViewItem extends FeedDataItemEntity<FeedSelectionDataViewItem> implements ParentListItem {

    public FeedSelectionDataViewItem(String id, String name, String shortNick, FeedDataEnum type, String logoUrl,
                                     List<String> supportedLanguages, List<FeedSelectionDataViewItem> subFeedDataItems,
                                     String abbrev, String leagueId, String nativeLanguage, boolean selected) {
        super(id, name, shortNick, type, logoUrl, supportedLanguages, subFeedDataItems, abbrev, leagueId, nativeLanguage);
        this.selected = selected;
    }

    private boolean selected;

    @Override
    public List<?> getChildItemList() {
        // The list always has size one, whatever the number of sub-items, and singletonList makes
        // it fixed-size and unmodifiable.
        return Collections.singletonList(createChildListItem());
    }

    @NonNull
    private ChildListItem createChildListItem() {
        // Null sub-items become an empty list, so getFeedDataItems never returns null; a non-null
        // list is passed as the same instance, not a copy.
        return this.getSubFeedDataItems() == null ? new ChildListItem(getId(), new ArrayList<>())
                : new ChildListItem(getId(), this.getSubFeedDataItems());
    }

    /**
     * This is a virtual method that should be implemented to specify if this ParentListItem should
     * begin expanded or collapsed.
     *
     * @return true if the ParentListItem should begin expanded, false if it should begin collapsed.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    /**
     * Returns this same object, typed as its base entity.
     */
    public FeedDataItemEntity getFeedDataItem() {
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIsSelected(boolean isSelected) {
        selected = isSelected;
    }

    /**
     * @return true if selected, false otherwise
     */
    public boolean toggleSelected() {
        // For example, false becomes true and true is returned.
        selected = !selected;
        return isSelected();
    }

    /**
     * A non-static inner class, so each ChildListItem keeps a reference to the
     * FeedSelectionDataViewItem that created it.
     */
    public class ChildListItem {

        private final String parentId;
        private final List<FeedSelectionDataViewItem> feedDataItems;

        protected ChildListItem(String parentId, List<FeedSelectionDataViewItem> feedDataItems) {
            this.parentId = parentId;
            this.feedDataItems = feedDataItems;
        }

        public String getParentId() {
            return parentId;
        }

        public List<FeedSelectionDataViewItem> getFeedDataItems() {
            return feedDataItems;
        }

    }
}
