/*
 * Item decoration for a feed laid out in a staggered grid. Adapter positions 0 and 1 get a top
 * offset that depends on which span they were placed in, and all other items keep their offsets
 * unchanged. Each item's view holder is then told to adjust itself: timeout holders draw their
 * circle, and monetization holders react to the timeout layout. RecyclerView calls this again
 * whenever it measures item offsets.
 */
package com.garvonor.feed.presentation.view.customViews;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.interfaces.MonetizationFeedItem;
import com.garvonor.feed.presentation.view.interfaces.TimeoutViewHolder;

import javax.inject.Inject;

@PerFragment
public class TimeoutItemDecorator extends RecyclerView.ItemDecoration {

    public static final int LEFT_ITEM_MARGIN_TOP = 40;
    public static final int RIGHT_ITEM_MARGIN_TOP = 16;
    public static final int FIRST_ITEM_POSITION_IN_LIST = 0;
    public static final int SECOND_ITEM_POSITION_IN_LIST = 1;
    public static final int LEFT_ITEM_POSITION_IN_ROW = 0;

    @Inject
    public TimeoutItemDecorator() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the list to use a StaggeredGridLayoutManager; the span index read
        // below comes from these params.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();


        if (isFirstOrSecondItem(view, parent)) {
            int marginTop;
            // Span 0 is the left column. A first or second item placed there gets 40 dp, and one
            // placed in any other span gets 16 dp, passed through SizesHelper.convertDpToPixels
            // for the device.
            if (params.getSpanIndex() == LEFT_ITEM_POSITION_IN_ROW) {
                marginTop = LEFT_ITEM_MARGIN_TOP;
            } else {
                marginTop = RIGHT_ITEM_MARGIN_TOP;
            }

            outRect.top = SizesHelper.convertDpToPixels(view.getContext(), marginTop);
        }

        // TimeoutViewHolder is checked first, so a holder that implements both interfaces gets
        // only setCircle.
        if(parent.getChildViewHolder(view) instanceof TimeoutViewHolder){
            ((TimeoutViewHolder) parent.getChildViewHolder(view)).setCircle();
        }else if(parent.getChildViewHolder(view) instanceof MonetizationFeedItem){
            ((MonetizationFeedItem) parent.getChildViewHolder(view)).handleTimeoutFeedItemPositionInRow();
        }
    }

    /**
     * Uses the adapter position, so a view with RecyclerView.NO_POSITION (-1) matches neither
     * position and gets no top offset.
     */
    private boolean isFirstOrSecondItem(View view, RecyclerView parent) {
        return parent.getChildAdapterPosition(view) == FIRST_ITEM_POSITION_IN_LIST || parent.getChildAdapterPosition(view) == SECOND_ITEM_POSITION_IN_LIST;
    }
}
