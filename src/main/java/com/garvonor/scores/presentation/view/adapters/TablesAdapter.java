/*
 * Shows a league table through FlexibleAdapter, with title rows and team rows drawn from a
 * separately held item list. setTeamDataItems copies the new rows and hands that list to
 * updateDataSet. Holders are chosen by view type, and the title layout id marks title rows.
 * Binding casts the row at each position to its item type. Each time the last row is bound, a
 * "screen bottom" analytics event is sent.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.baseviews.helpers.PagedFragmentAnalyticsHelper;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.TeamTableDataItem;
import com.garvonor.scores.data.entity.TitleTableDataItem;
import com.garvonor.scores.presentation.view.viewHolders.TablesTitleViewHolder;
import com.garvonor.scores.presentation.view.viewHolders.TablesViewHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

public class TablesAdapter extends FlexibleAdapter<AbstractFlexibleItem> {

    /**
     * Source for binding by position; it must match the order of the rows the adapter shows.
     */
    private List<AbstractFlexibleItem> tableItems;
    private Analytics analytics;

    /**
     * Rows passed here go only to the superclass, while tableItems starts empty. Binding by
     * position therefore depends on setTeamDataItems having been called.
     */
    public TablesAdapter(@Nullable List<AbstractFlexibleItem> items, Analytics analytics) {
        super(items);
        tableItems = new ArrayList<>();
        this.analytics = analytics;
    }

    public void setTeamDataItems(List<AbstractFlexibleItem> newItems) {
        this.tableItems.clear();
        this.tableItems.addAll(newItems);
        // The list passed to the superclass is this same list instance.
        super.updateDataSet(tableItems);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);

        // Rows are told apart by comparing the view type with the title layout id; any other view
        // type becomes a team row.
        if (viewType == R.layout.tables_title_view_holder) {
            return new TablesTitleViewHolder(inflateView(R.layout.tables_title_view_holder, parent), this);
        }

        return new TablesViewHolder(inflateView(R.layout.tables_view_holder, parent));
    }

    private View inflateView(int holderResLayout, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(holderResLayout, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // The holder type decides the cast, so a title holder must sit at a TitleTableDataItem
        // position and a team holder at a TeamTableDataItem position.
        if (holder instanceof TablesTitleViewHolder) {
            ((TablesTitleViewHolder) holder).bindViewHolder(((TitleTableDataItem) tableItems.get(position)).getTitle());
        } else {
            ((TablesViewHolder) holder).onBindViewHolder((TeamTableDataItem) tableItems.get(position));
        }

        trackLastItem(position);
    }

    private void trackLastItem(int position) {
        // Nothing records that the event was already sent, so it goes out on every bind of the
        // last row. With 20 rows, each bind of position 19 sends it again.
        if (position == tableItems.size() - 1) {
            PagedFragmentAnalyticsHelper.sendPagedFragmentViewFinishedEvent(analytics, "screen bottom", "Tables");
        }
    }

}
