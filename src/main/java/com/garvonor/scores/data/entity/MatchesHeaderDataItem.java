/*
 * Header item for the match lists, with a title, logo URL, id and caller-chosen layout. Header
 * identity rests on the id alone.
 */
package com.garvonor.scores.data.entity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvonor.scores.presentation.view.viewHolders.MatchesHeaderViewHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;

import java.util.List;

public class MatchesHeaderDataItem extends AbstractHeaderItem<MatchesHeaderViewHolder> {

    private String title;
    private String logoUrl;
    private String id;
    /**
     * Supplied by the caller, so the same class can back headers with different layouts.
     */
    private int layoutRes;

    public MatchesHeaderDataItem(String title, String logoUrl, String id, int layoutRes) {
        this.title = title;
        this.logoUrl = logoUrl;
        this.id = id;
        this.layoutRes = layoutRes;
    }

    public String getTitle() {
        return title;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * Headers with the same id are equal whatever their title or logo. The id must be non-null on
     * the receiver.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof MatchesHeaderDataItem)
            return id.equals(((MatchesHeaderDataItem) o).getId());
        else
            return false;
    }

    /**
     * Uses the same id as equals, so equal headers hash alike.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public MatchesHeaderViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MatchesHeaderViewHolder holder, int position, List payloads) {

    }
}
