/*
 * Item decoration for a RecyclerView that leaves every item offset unchanged. Whenever the list
 * asks for offsets and a child's view holder implements MonetizationFeedItem, it calls
 * handleDefualtFeedItemPositionInRow on that holder.
 */
package com.garvonor.feed.presentation.view.customViews;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvonor.baseviews.interfaces.MonetizationFeedItem;

import javax.inject.Inject;

public class DefaultItemDecorator extends RecyclerView.ItemDecoration {

    @Inject
    public DefaultItemDecorator() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if(parent.getChildViewHolder(view) instanceof MonetizationFeedItem){
            ((MonetizationFeedItem) parent.getChildViewHolder(view)).handleDefualtFeedItemPositionInRow();
        }
    }
}
