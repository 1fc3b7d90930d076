/*
 * Shows two team lineups, held in separate left and right lists, in one RecyclerView. On tablets
 * each row binds both sides' entries at that position, and the row count is the longer list. On
 * phones only the side chosen by setIsLeft is counted. Both lists get a title row at index 11, and
 * position 11 always gets the title view type. Data comes in through the two-list setItems and
 * onNewItemsArrived, which replace the base class's single-list versions.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.LineupTitleDataItem;
import com.garvonor.scores.data.entity.MatchLineupDataItem;
import com.garvonor.scores.presentation.view.viewHolders.LineUpTitleViewHolder;
import com.garvonor.scores.presentation.view.viewHolders.LineUpViewHolderMobileRight;
import com.garvonor.scores.presentation.view.viewHolders.LineupViewHolderAbstract;
import com.garvonor.scores.presentation.view.viewHolders.LineupViewHolderMobileLeft;
import com.garvonor.scores.presentation.view.viewHolders.LineupViewHolderTablet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LineupsAdapter extends MatchPagePagesAdapter<MatchLineupDataItem, LineupViewHolderAbstract> {

    private List<MatchLineupDataItem> leftItems = new ArrayList<>();
    private List<MatchLineupDataItem> rightItems = new ArrayList<>();
    /**
     * getItemViewType also reads this flag, so left and right rows get different view types and
     * RecyclerView does not reuse one side's holders for the other.
     */
    private boolean isLeft = true;

    @Inject
    public LineupsAdapter() {
    }

    @Override
    public void setItems(List<MatchLineupDataItem> items) {
        // not implemented

    }

    @Override
    public List<MatchLineupDataItem> getItems() {
        return null;
    }

    @Override
    public void onNewItemsArrived(List<MatchLineupDataItem> items) {
        // not implemented
    }

    /**
     * Appends only when both sides grew, both stored lists hold the title row and an entry after
     * it, and each side's last stored entry is still in place. Every other case rebuilds both
     * lists through setItems.
     */
    public void onNewItemsArrived(List<MatchLineupDataItem> left, List<MatchLineupDataItem> right) {
        // Both differences are measured against the stored lists, which are one longer than the
        // incoming ones once a title row is in. Example: 13 incoming entries are stored as 14, so
        // 15 incoming entries give a diff of 1.
        int leftDiff = left.size() - leftItems.size();
        int rightDiff = right.size() - rightItems.size();

        if (leftDiff < 1 || rightDiff < 1 || leftItems.size() <= 12 || rightItems.size() <= 12) {
            setItems(left, right);
            return;
        }

        // After the title, stored index k holds incoming entry k - 1, so the last stored entry is
        // compared with the incoming entry one index earlier.
        for (int i = leftItems.size() - 1; i < leftItems.size(); i++) {
            if (!leftItems.get(i).equals(left.get(i - 1))) {
                setItems(left, right);
                return;
            }
        }
        for (int i = rightItems.size() - 1; i < rightItems.size(); i++) {
            if (!rightItems.get(i).equals(right.get(i - 1))) {
                setItems(left, right);
                return;
            }
        }
        // The same shift applies here: with 14 stored and 15 incoming, subList(13, 15) appends
        // incoming entries 13 and 14.
        leftItems.addAll(left.subList(leftItems.size() - 1, left.size()));
        rightItems.addAll(right.subList(rightItems.size() - 1, right.size()));
        // A full refresh covers both sides at once; on tablets each row shows one entry from each
        // list.
        notifyDataSetChanged();

    }

    /**
     * Replaces both lists and inserts a title row at index 11 of each, after the first eleven
     * entries. A list with fewer than 11 items gets no title row.
     */
    public void setItems(List<MatchLineupDataItem> left, List<MatchLineupDataItem> right) {
        leftItems.clear();
        rightItems.clear();
        leftItems.addAll(left);
        rightItems.addAll(right);

        if (leftItems.size() >= 11) {
            // With exactly 11 entries the title goes at the end; with 16 it lands between entries
            // 10 and 11, leaving 17 rows.
            leftItems.add(11, new LineupTitleDataItem());
        }
        if (rightItems.size() >= 11) {
            rightItems.add(11, new LineupTitleDataItem());
        }
        onNewItemsAdded();

        notifyDataSetChanged();
    }

    @Override
    public void onNewItemsAdded() {
        // do nothing
    }

    @Override
    public LineupViewHolderAbstract onCreateViewHolder(ViewGroup parent, int viewType) {
        LineupViewHolderAbstract lineupViewHolderAbstract = null;
        // The types come from getItemViewType: 1 and 2 are phone left and right rows, 3 is a
        // tablet row and 4 is the title. The first three share one layout.
        switch (viewType) {

            case 1:
                lineupViewHolderAbstract = new LineupViewHolderMobileLeft(inflateRow(parent, R.layout.lineup_row_view_holder));
                break;
            case 2:
                lineupViewHolderAbstract = new LineUpViewHolderMobileRight(inflateRow(parent, R.layout.lineup_row_view_holder));
                break;
            case 3:
                lineupViewHolderAbstract = new LineupViewHolderTablet(inflateRow(parent, R.layout.lineup_row_view_holder));

                break;
            case 4:
                lineupViewHolderAbstract = new LineUpTitleViewHolder(inflateRow(parent, R.layout.lineup_title_view_holder));
                break;

        }
        return lineupViewHolderAbstract;

    }

    private View inflateRow(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(LineupViewHolderAbstract holder, int position) {
        super.onBindViewHolder(holder, position);
        // Both sides are passed on every layout. getItemAt yields null for a side that is shorter
        // than the position, which happens on tablets when the lists differ in length.
        holder.bindViewHolder(getItemAt(leftItems, position), getItemAt(rightItems, position), position != 0);

    }

    private MatchLineupDataItem getItemAt(List<MatchLineupDataItem> list, int position) {
        MatchLineupDataItem item = null;
        if (list != null && position < list.size()) {
            item = list.get(position);
        }
        return item;
    }

    @Override
    public int getItemCount() {
        // Example: 19 left and 17 right stored rows give 19 rows on a tablet, and 19 or 17 on a
        // phone depending on isLeft.
        return DeviceConfigHelper.isFromTablet() ? getMaxSize() : getCurrentSize();
    }

    @Override
    public int getItemViewType(int position) {

        int viewType = -1;
        //11 is the title position
        if (position == 11) {
            viewType = 4;
        } else if (DeviceConfigHelper.isFromTablet()) {
            viewType = 3;
        } else {
            viewType = isLeft ? 1 : 2;
        }

        return viewType;
    }

    private int getMaxSize() {
        return Math.max(leftItems.size(), rightItems.size());
    }

    private int getCurrentSize() {
        return isLeft ? leftItems.size() : rightItems.size();
    }

    public void setIsLeft(boolean isLeft) {
        this.isLeft = isLeft;
        // Needs a full refresh, since the row count and every row's view type depend on the chosen
        // side.
        notifyDataSetChanged();
    }
}
