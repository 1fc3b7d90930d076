/*
 * Represents one team's row in a standings list shown through a FlexibleAdapter, holding the
 * team's ranking data and its place within its section, counted from 1 by the caller. Top and
 * bottom flags start false; the building code sets them afterwards from the table partition. The
 * header passed in ties the row to the section it is listed under.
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
 * Both flags stay false unless LeagueTableModel sets them from the partition's top and bottom
 * counts after construction.
 */
public class TeamTableDataItem extends AbstractSectionableItem {

    public TeamRankingEntity getTeamRankingEntity() {
        return teamRankingEntity;
    }

    private TeamRankingEntity teamRankingEntity;
    private boolean top;
    private boolean bottom;
    private int position;

    public void setIsTop(boolean top) {
        this.top = top;
    }

    public void setIsBottom(boolean bottom) {
        this.bottom = bottom;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isBottom() {
        return bottom;
    }

    public int getPosition() {
        return position;
    }

    /**
     * position is the row's place within its own section, and header is the section title item
     * this row belongs to.
     */
    public TeamTableDataItem(TeamRankingEntity teamRankingEntity, IHeader header, int position) {
        super(header);
        this.teamRankingEntity = teamRankingEntity;
        this.position = position;
    }

    /**
     * Two rows are equal when their teams share an id, whatever their position, flags or header,
     * so the same team under different headers compares equal.
     */
    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof TeamTableDataItem) {
            TeamTableDataItem inItem = (TeamTableDataItem) inObject;
            return this.teamRankingEntity.getTeamId().equals(inItem.getTeamRankingEntity().getTeamId());
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.tables_view_holder;
    }


    @Override
    public RecyclerView.ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {

    }
}
