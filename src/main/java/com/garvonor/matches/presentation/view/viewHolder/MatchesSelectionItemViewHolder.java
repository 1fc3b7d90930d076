/*
 * Binds one selectable row (logo, title, divider) and turns taps into a Bundle handed to a
 * listener. The constructor registers this holder as click listener on the whole item view once.
 * bindData caches the row's click URL, id and header before drawing, so onClick always reports
 * whichever row was bound last; a tap before any bind sends three null strings. Because holders
 * are recycled, each bind resets the divider state explicitly rather than relying on the previous
 * row's visibility.
 */
package com.garvonor.matches.presentation.view.viewHolder;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.matches.R;
import com.garvonor.matches.data.MatchesSelectionRowData;
import com.garvonor.shearedAssets.AssetsSupplier;

public class MatchesSelectionItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final View rootView;
    private ImageView logoView;
    private TextView titleView;
    private View dividerView;
    /**
     * Receives every tap; set once in the constructor and used in onClick without a null check.
     */
    private MatchesSelectionItemClickListener clickListener;
    private String clickUrl;
    private String sectionHeader;
    private String leagueId;

    public MatchesSelectionItemViewHolder(View itemView, MatchesSelectionItemClickListener matchesSelectionItemClickListener) {
        super(itemView);
        this.rootView = itemView;
        this.clickListener = matchesSelectionItemClickListener;
        initViews(itemView);
    }

    private void initViews(View itemView) {
        logoView = (ImageView) itemView.findViewById(R.id.logo);
        titleView = (TextView) itemView.findViewById(R.id.title);
        dividerView = itemView.findViewById(R.id.divider);
        itemView.setOnClickListener(this);
    }

    /**
     * lastInRaw true hides the divider and false shows it, e.g. binding a last row and then a
     * middle row on the same holder restores the divider.
     */
    public void bindData(MatchesSelectionRowData selectionRowData, Context context, boolean lastInRaw) {
        storeRowData(selectionRowData);
        AssetsSupplier.setAssetInImageWithNetworkFallbackAndPlaceholder(context, logoView, selectionRowData.getRowLogoUrl());
        titleView.setText(selectionRowData.getRowTitle());
        setDividerHidden(lastInRaw);
    }

    private void setDividerHidden(boolean hidden){
        if (hidden){
            // GONE rather than INVISIBLE, so the hidden divider takes no layout space.
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The values are copied into fields because onClick receives only the View, not the row data.
     */
    private void storeRowData(MatchesSelectionRowData selectionRowData) {
        this.clickUrl = selectionRowData.getRowOnClickUrl();
        this.leagueId = selectionRowData.getId();
        this.sectionHeader = selectionRowData.getHeaderStr();
    }

    @Override
    public void onClick(View v) {
        // These three key strings are the contract with whoever reads the extras; renaming one
        // silently drops that value for the receiver.
        Bundle extras = new Bundle();
        extras.putString("WEB_VIEW_URL", clickUrl);
        extras.putString("SCORES_SECTION", sectionHeader);
        extras.putString("SCORES_LEAGUE_ID", leagueId);
        clickListener.onClick(extras);
    }

    public interface MatchesSelectionItemClickListener {
        void onClick(Bundle extras);
    }
}
