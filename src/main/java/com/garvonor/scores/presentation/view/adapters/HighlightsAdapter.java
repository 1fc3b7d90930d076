/*
 * Shows match highlights as a RecyclerView list that mixes four row kinds. Each item's own type
 * value becomes its view type, and that type picks the holder class and the layout inflated for
 * it. Binding hands each holder its item together with whether the row is the last and whether it
 * is the first. The shared base class handles list replacement, prepending and tracking the
 * furthest bound position.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchHighLightsDataItem;
import com.garvonor.scores.data.persistency.StaticParamsScores;
import com.garvonor.scores.presentation.view.viewHolders.HighLightsOtherViewHolder;
import com.garvonor.scores.presentation.view.viewHolders.HighlightsGoalViewHolder;
import com.garvonor.scores.presentation.view.viewHolders.HighlightsPenaltiesShootoutViewHolder;
import com.garvonor.scores.presentation.view.viewHolders.HighlightsTitleViewHolder;
import com.garvonor.scores.presentation.view.viewHolders.HighlightsViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class HighlightsAdapter extends MatchPagePagesAdapter<MatchHighLightsDataItem, HighlightsViewHolder> {


    @Inject
    public HighlightsAdapter() {
        // The base class clears and appends to this list, so it has to exist before the first
        // setItems or onNewItemsArrived call.
        items = new ArrayList<>();
    }

    @Override
    public HighlightsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HighlightsViewHolder highlightsViewHolder = null;
        // The cases match the values that getItemViewType takes from the items, so each item's
        // getType must be one of the four StaticParamsScores highlight constants.
        switch (viewType) {

            case StaticParamsScores.HIGHLIGHTS_VIEW_HOLDER_TYPE_GOALS:
                highlightsViewHolder = new HighlightsGoalViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.highlights_goal_view_holder, parent, false));
                break;
            case StaticParamsScores.HIGHLIGHTS_VIEW_HOLDER_TYPE_TITLES:
                highlightsViewHolder = new HighlightsTitleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.highlights_title_view_holder, parent, false));
                break;
            case StaticParamsScores.HIGHLIGHTS_VIEW_HOLDER_TYPE_PENALTIES_SHOOTOUT:
                highlightsViewHolder = new HighlightsPenaltiesShootoutViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.highlights_penalties_shootout_view_holder, parent, false));
                break;
            case StaticParamsScores.HIGHLIGHTS_VIEW_HOLDER_TYPE_OTHERS:
                highlightsViewHolder = new HighLightsOtherViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.highlights_other_view_holder, parent, false));
                break;

        }

        return highlightsViewHolder;
    }

    @Override
    public void onBindViewHolder(HighlightsViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The arguments are passed as item, isLast, isFirst; in a one-item list both flags are
        // true.
        holder.bindViewHolder(items.get(position), isLastPosition(position), isFirstPosition(position));

    }

    private boolean isLastPosition(int position) {
        // The flag uses the size at bind time; with 5 items only position 4 counts as last.
        return position == getItemCount() - 1;

    }

    private boolean isFirstPosition(int position) {
        return position == 0;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView calls this before onCreateViewHolder and passes the returned int there as
        // viewType.
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onNewItemsAdded() {

    }
}
