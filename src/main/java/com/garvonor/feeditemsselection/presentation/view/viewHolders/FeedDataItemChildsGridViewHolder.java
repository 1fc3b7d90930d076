/*
 * Shows one team tile inside the inner horizontal grid. bindData stores the item and its position,
 * sets the short nick and logo, and paints the background for the current selection; on tablets it
 * also sets the tile width. A tap becomes a select or deselect call on the FeedDataListActions
 * listener, chosen by the item's flag at tap time. The holder never toggles the flag itself.
 */
package com.garvonor.feeditemsselection.presentation.view.viewHolders;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.feeditemsselection.R;
import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedDataListActions;
import com.garvonor.shearedAssets.AssetsSupplier;

public class FeedDataItemChildsGridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ImageView logoView;
    private TextView titleView;
    private View rowView;
    private final FeedDataListActions listener;
    /**
     * Both come from the latest bindData and are read by onClick, so a recycled holder reports the
     * item it was bound to most recently.
     */
    private int position;
    private FeedSelectionDataViewItem item;

    public FeedDataItemChildsGridViewHolder(View view, FeedDataListActions listener) {
        super(view);
        // The listener sits on the whole tile (also rowView), so a tap anywhere on it reaches
        // onClick.
        view.setOnClickListener(this);
        bindViews(view);
        this.listener = listener;
    }

    private void bindViews(View view) {
        logoView = (ImageView) view.findViewById(R.id.inner_feed_item_logo);
        titleView = (TextView) view.findViewById(R.id.inner_feed_item_title);
        rowView = view;
    }

    private double getColumnWidthFactor() {
        // Tiles per screen width: 5.5 in landscape, 4.5 otherwise.
        return itemView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 5.5d : 4.5d;
    }

    public void bindData(Context context, FeedSelectionDataViewItem item, int position) {
        this.position = position;
        this.item = item;
        titleView.setText(item.getShortNick());
        AssetsSupplier.setAssetInImageWithNetworkFallbackAndPlaceholder(context, logoView, item.getLogoUrl());

        changeHintImageAndBgColorAccordingToSelection(context, item.isSelected());

        // This code is used to properly scale the size of the inner item for tablets.
        resizeForTablet();
    }

    private void resizeForTablet() {
        // this is needed in case we encounter a tablet device
        if (DeviceConfigHelper.isFromTablet()) {
            // The cast requires the tile to sit in a RecyclerView laid out by a GridLayoutManager.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) itemView.getLayoutParams();
            // A 1080px-wide portrait screen gives 1080 / 4.5 = 240px per tile, truncated by the
            // cast; on phones the layout's own width is kept.
            layoutParams.width = (int) (itemView.getContext().getResources().getDisplayMetrics().widthPixels
                    / getColumnWidthFactor());
            itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the listener is told; this holder changes neither the item's flag nor the
        // background here.
        if (this.item.isSelected()) {
            listener.listViewItemDeselected(this.item, position);
        } else {
            listener.listViewItemSelected(this.item, position);
        }
    }

    /**
     * Swaps only the tile background, to the selected-state drawable or the unselected one; it is
     * public so the tile can be repainted without a full bindData.
     */
    public void changeHintImageAndBgColorAccordingToSelection(Context context, boolean isSelected) {
        //Change Background color
        if (isSelected) {
            rowView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_opacity_orange_with_left_and_bottom_divder));
        } else {
            rowView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_opacity_mouse_with_left_and_bottom_divider));
        }
    }

}
