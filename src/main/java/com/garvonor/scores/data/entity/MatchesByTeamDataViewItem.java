/*
 * A sectionable adapter item for the by-team match list, linked to a section header. It carries a
 * match model and a header string, and uses the shared matches layout.
 */
package com.garvonor.scores.data.entity;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvonor.data.model.MatchViewDataModel;
import com.garvonor.scores.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IHeader;

import java.util.List;

public class MatchesByTeamDataViewItem extends AbstractSectionableItem {

    private MatchViewDataModel matchModel;
    private String headerStr;

    public MatchesByTeamDataViewItem(MatchViewDataModel matchModel, String headerStr, IHeader header) {
        // Attaches this item to its section header; headerStr is a separate plain string kept
        // alongside it.
        super(header);

        this.matchModel = matchModel;
        this.headerStr = headerStr;
    }

    public String getHeaderStr() {
        return headerStr;
    }

    public MatchViewDataModel getMatchModel() {
        return matchModel;
    }

    /**
     * Returns false for every argument, including this same instance. Any equality-based lookup or
     * comparison of these items therefore finds no match.
     */
    @Override
    public boolean equals(Object obj) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.matches_view_holder;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {

    }
}
