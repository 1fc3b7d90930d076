/*
 * Root of the highlight rows. It looks up the top and bottom timeline segments and, on each bind,
 * shows or hides them according to the caller's flags. Hidden segments become INVISIBLE, which
 * keeps their space, so rows keep the same layout either way.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchHighLightsDataItem;

public abstract class HighlightsViewHolder extends RecyclerView.ViewHolder {

    protected View topTimeline;
    protected View bottomTimeline;

    public HighlightsViewHolder(View itemView) {
        super(itemView);
        topTimeline = itemView.findViewById(R.id.top_timeline);
        bottomTimeline = itemView.findViewById(R.id.bottom_timeline);
    }

    @CallSuper
    public void bindViewHolder(MatchHighLightsDataItem item, boolean hideBottomTimeline, boolean hideTopTimeLine) {
        topTimeline.setVisibility(hideTopTimeLine ? View.INVISIBLE : View.VISIBLE);
        bottomTimeline.setVisibility(hideBottomTimeline ? View.INVISIBLE : View.VISIBLE);
    }
}
