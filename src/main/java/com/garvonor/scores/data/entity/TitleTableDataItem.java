/*
 * Section header for standings lists, carrying either a cup group's name or the NO_TITLE marker;
 * team rows point at it as their header.
 */
package com.garvonor.scores.data.entity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvonor.scores.R;
import com.garvonor.scores.presentation.view.viewHolders.TablesTitleViewHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;

import java.util.List;

public class TitleTableDataItem extends AbstractHeaderItem<TablesTitleViewHolder> {

    /**
     * Placeholder title for the single header of a non-cup table, so that table still has a header
     * object when no group name exists.
     */
    public static final String NO_TITLE = "NO_TITLE";
    private String title;

    public String getTitle() {
        return title;
    }

    public TitleTableDataItem(String title) {
        this.title = title;
    }

    /**
     * Headers compare by title text, and hashCode uses the same title so equal headers hash alike;
     * the title must be non-null for both.
     */
    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof TitleTableDataItem) {
            TitleTableDataItem inItem = (TitleTableDataItem) inObject;
            return this.title.equals(inItem.title);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.tables_title_view_holder;
    }


    @Override
    public TablesTitleViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TablesTitleViewHolder holder, int position, List payloads) {

    }
}
