/*
 * Binds match statistics rows and flags the first row bound for each stat type. onNewItemsAdded
 * registers every type present in items with the flag true. onBindViewHolder passes that flag to
 * the holder and then sets it false, so later rows of the same type get false.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchStatsDataItem;
import com.garvonor.scores.presentation.view.viewHolders.StatsViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class StatsAdapter extends MatchPagePagesAdapter<MatchStatsDataItem, StatsViewHolder> {

    /**
     * Maps each stat type to whether its next bound row is the first one shown for that type.
     */
    private HashMap<String, Boolean> firstByType;

    @Inject
    public StatsAdapter() {
        // The inherited items list is set up here, so it exists before any data arrives.
        items = new ArrayList<>();
        firstByType = new HashMap<>();
    }

    @Override
    public void onNewItemsAdded() {
        for (MatchStatsDataItem item : items) {
            if (!firstByType.keySet().contains(item.getType())) {
                firstByType.put(item.getType(), true);
            }
        }
    }

    @Override
    public StatsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_view_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(StatsViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The lookup is unboxed, so each item's type must have been registered through
        // onNewItemsAdded first. Example: items of types [A, A, B] bound in order get true, false,
        // true.
        holder.bindViewHolder(items.get(position), firstByType.get(items.get(position).getType()).booleanValue());
        // This runs after binding, so the current row still sees the old flag.
        firstByType.put(items.get(position).getType(), false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
