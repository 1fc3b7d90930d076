/*
 * Feeds a sticky-header RecyclerView with match-selection rows. The list passed to
 * setMatchesSelectionSectionDataEntityList backs the item count, item binding and header grouping.
 * Rows are grouped under a header by the first character of their header string. Each item learns
 * whether it ends its group by comparing its header string with the next row's. The list must be
 * set before the RecyclerView queries the adapter, because getItemCount dereferences it.
 */
package com.garvonor.matches.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.data.persistensy.Prefs;
import com.garvonor.matches.R;
import com.garvonor.matches.data.MatchesSelectionRowData;
import com.garvonor.matches.presentation.view.viewHolder.MatchesSelectionHeaderViewHolder;
import com.garvonor.matches.presentation.view.viewHolder.MatchesSelectionItemViewHolder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

import javax.inject.Inject;

public class MatchesSelectionAdapter extends RecyclerView.Adapter<MatchesSelectionItemViewHolder> implements StickyRecyclerHeadersAdapter<MatchesSelectionHeaderViewHolder> {

    /**
     * Stored by reference, so later changes to the caller's list show up here; the setter does not
     * notify the RecyclerView.
     */
    private List<MatchesSelectionRowData> rowDataList;

	@Inject
	Context context;

    @Inject
    MatchesSelectionItemViewHolder.MatchesSelectionItemClickListener clickListener;

    @Inject
    Prefs prefs;

	@Inject
	public MatchesSelectionAdapter() {
	}


    public void setMatchesSelectionSectionDataEntityList(List<MatchesSelectionRowData> rowDataEntities) {
        rowDataList =  rowDataEntities;
    }


	@Override
	public MatchesSelectionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View rowView;
        // Every row uses the same layout, and viewType is ignored.
        rowView = inflateRow(parent, R.layout.matches_item_row);
		return new MatchesSelectionItemViewHolder(rowView, clickListener);
	}

	private View inflateRow(ViewGroup parent, int layoutId) {
		// attachToRoot is false because RecyclerView attaches the view itself; the parent is still
		// passed so the row's layout params resolve against it.
		return LayoutInflater.from(parent.getContext())
				.inflate(layoutId, parent, false);
	}

	@Override
	public void onBindViewHolder(MatchesSelectionItemViewHolder holder, int position) {
		holder.bindData(rowDataList.get(position), context, isLastInHeaderGroup(position));
	}

	/**
	 * True only when a following row exists and its header string differs; the final row always
	 * gives false. With headers A, A, B: position 0 gives false, position 1 gives true, and
	 * position 2 gives false.
	 */
	private boolean isLastInHeaderGroup(int position) {
		return (position+1 < rowDataList.size()) && !rowDataList.get(position).getHeaderStr().equals(rowDataList.get(position+1).getHeaderStr());
	}


	@Override
	public long getHeaderId(int position) {
        // Only the first character forms the id, so different header strings with the same first
        // letter share one header; "Cups" and "Countries" both give 67. An empty header string
        // throws StringIndexOutOfBoundsException.
        return rowDataList.get(position).getHeaderStr().charAt(0);
	}

	@Override
	public MatchesSelectionHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
		View view = inflateRow(parent, R.layout.matches_item_header);
		return new MatchesSelectionHeaderViewHolder(view, getScreenLargeSize());
	}

	@Override
	public void onBindHeaderViewHolder(MatchesSelectionHeaderViewHolder holder, int position) {
		holder.bindData(rowDataList.get(position));
	}

	@Override
	public int getItemCount() {
		return rowDataList.size();
	}

	/**
	 * Read from Prefs each time a header holder is created, then passed to that holder's
	 * constructor.
	 */
	public int getScreenLargeSize() {
		return prefs.getScreenLargerSize();
	}

}
