/*
 * Feeds a RecyclerView from its own copy of the rows. setItems swaps that copy and redraws
 * everything. getItemViewType turns each row's ViewType into its int code, and onCreateViewHolder
 * turns that code back into a kind of holder. Every holder gets the one click listener given at
 * construction, and binding hands each holder its row.
 */
package com.garvonor.videoProvider.JW.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.videoProvider.JW.data.entity.JWListDataViewItem;
import com.garvonor.videoProvider.JW.presentation.interfaces.OnVideoListCLickedListener;
import com.garvonor.videoProvider.JW.presentation.view.viewHolders.JWListItemViewHolder;
import com.garvonor.videoProvider.JW.presentation.view.viewHolders.RecommendationsViewHolder;
import com.garvonor.videoProvider.JW.presentation.view.viewHolders.TitleViewHolder;
import com.garvonor.videoProvider.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a video page list: the title row, then the recommended videos. The next-video rows
 * never show the list heading.
 */
public class JWRecommendationsAdapter extends RecyclerView.Adapter<JWListItemViewHolder> {

    private final OnVideoListCLickedListener listener;
    private List<JWListDataViewItem> items = new ArrayList<>();

    public JWRecommendationsAdapter(OnVideoListCLickedListener listener) {
        this.listener = listener;
    }

    /**
     * The rows are copied, so the caller may go on changing its list.
     */
    public void setItems(List<JWListDataViewItem> items) {
        // A null list throws NullPointerException from the ArrayList copy constructor, and the old
        // rows stay shown.
        this.items = new ArrayList<>(items);
        // Redraws every row rather than working out what changed, since the old and new lists are
        // never compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().getCode();
    }

    @Override
    public JWListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every type except the title and the two next-video types falls to the default branch: it
        // uses the same layout as the next-video rows, but passes false as the holder's last
        // argument.
        switch (JWListDataViewItem.ViewType.getViewTypeByCode(viewType)) {
            case TITLE_ITEM:
                return new TitleViewHolder(inflater.inflate(R.layout.jw_title_item, parent, false), listener);
            case NEXT_VIDEO_BOTTOM:
            case NEXT_VIDEO_SIDE:
                return new RecommendationsViewHolder(inflateRecommendation(inflater, parent), listener, true);
            default:
                return new RecommendationsViewHolder(inflateRecommendation(inflater, parent), listener, false);
        }
    }

    private View inflateRecommendation(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's params are read.
        return inflater.inflate(R.layout.jw_recommendation_item, parent, false);
    }

    @Override
    public void onBindViewHolder(JWListItemViewHolder holder, int position) {
        holder.bindViewHolder(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
