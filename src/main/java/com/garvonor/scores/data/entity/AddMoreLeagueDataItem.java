/*
 * A FlexibleAdapter item that belongs to the section header given to its constructor and names
 * add_more_leagues_view_holder as its row layout.
 */
package com.garvonor.scores.data.entity;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvonor.scores.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IHeader;

import java.util.List;

/**
 * The "add more leagues" row that ends the by-date list, placed in the last row's section.
 */
public class AddMoreLeagueDataItem extends AbstractSectionableItem {

    public AddMoreLeagueDataItem(IHeader header) {
        // The header is handed straight to AbstractSectionableItem, which keeps it as this item's
        // section.
        super(header);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.add_more_leagues_view_holder;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {

    }
}
