/*
 * A sectionable adapter item for the by-date match list, linked to a section header. It carries a
 * league id, a match model and a time category, and uses the shared matches layout.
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

public class MatchesByDateDataViewItem extends AbstractSectionableItem {

    private String leagueId;
    private MatchViewDataModel matchModel;
    private String timeCategory;

    public MatchesByDateDataViewItem(String leagueId, MatchViewDataModel matchModel, String timeCategory, IHeader header) {
        // Attaches this item to its section header in the adapter.
        super(header);

        this.leagueId = leagueId;
        this.matchModel = matchModel;
        this.timeCategory = timeCategory;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public MatchViewDataModel getMatchModel() {
        return matchModel;
    }

    public String getTimeCategory() {
        return timeCategory;
    }

    /**
     * Returns false for every argument, including this same instance. Any equality-based lookup or
     * comparison of these items therefore finds no match.
     */
    @Override
    public boolean equals(Object obj) {
        return false;
    }

    /**
     * Both match-list item types return this same layout resource.
     */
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
