/*
 * Binds one top-level row of the expandable selection list, which works in one of two modes chosen
 * on each bind. In expandable mode a tap is left to ParentViewHolder's own click handling.
 * onExpansionToggled then sets the arrow and title colour and may report the row position to a
 * ParentViewListener. In plain mode a tap is reported to FeedDataListActions as a select or
 * deselect, and the row shows the v_icon or plus_icon hint with a matching background. The arrow
 * drawables and both text colours are loaded once in the constructor and reused on every toggle.
 */
package com.garvonor.feeditemsselection.presentation.view.viewHolders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.feeditemsselection.R;
import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedDataListActions;
import com.garvonor.shearedAssets.AssetsSupplier;

public class FeedDataItemParentViewHolder extends ParentViewHolder implements View.OnClickListener {

    /**
     * Set by each bind. It decides whether onClick defers to the base class or reports a
     * selection, and which style applyLayoutMode applies.
     */
    private boolean expandable;
    /**
     * Logo edge sizes picked by logoSizeFor; each is passed to SizesHelper.convertDpToPixels, so
     * at that point all three are used as dp values.
     */
    public static final float TEAM_LEAGUE_LOGO_SIZE_PX = 38;
    public static final float TEAM_LEAGUE_LOGO_SIZE_PX_TABLET = 44;
    public static final float CATEGORY_LOGO_SIZE_DP = 28;

    private final FeedDataListActions actions;
    private LinearLayout rowBackground;
    private TextView nameView;
    private ImageView logoView;
    private ImageView actionHintView;
    /**
     * position, item and parentListener come from the latest bind and are read by the click and
     * toggle callbacks, which rely on bind having run.
     */
    private int position;
    private FeedSelectionDataViewItem item;
    private ParentViewListener parentListener;
    private Drawable arrowUpDrawable;
    private Drawable arrowDownDrawable;
    private int brandColor;
    private int textColor;

    public FeedDataItemParentViewHolder(FeedDataListActions actions, View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        findViews(itemView);
        loadDrawablesAndColors(itemView);
        this.actions = actions;
    }

    public void bind(Context context, FeedSelectionDataViewItem item, ParentViewListener parentListener,
                     int position, boolean expendable, boolean isExpanded) {
        this.expandable = expendable;
        this.position = position;
        this.item = item;
        this.parentListener = parentListener;
        // The row renders the item itself (getFeedDataItem returns this), with its current
        // selected flag and the caller's expanded state.
        bindItem(context, item.getFeedDataItem(), item.isSelected(), isExpanded);
    }

    @Override
    public void onClick(View view) {
        if (expandable) {
            // Expandable rows report no selection; the click goes to ParentViewHolder's own
            // handling.
            super.onClick(view);
        } else {
            // Passes the current flag; notifySelectionChanged turns true into a deselect call and
            // false into a select call.
            notifySelectionChanged(item.isSelected());
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);
        // The listener hears only about toggles whose argument is false. The indicator gets the
        // negated argument, so a false argument shows the up arrow and brand colour.
        if (!expanded) {
            parentListener.setOpenedItemPosition(position);
        }
        updateIndicator(!expanded);
    }

    private void bindItem(Context context, FeedDataItemEntity feedDataItem, boolean selected,
                          boolean expanded) {
        // Content goes first so both modes share the same logo and name handling before the
        // mode-specific style.
        bindContent(context, feedDataItem);
        applyLayoutMode(context, selected, expanded);
    }

    private void applyLayoutMode(Context context, boolean selected, boolean expanded) {
        if (expandable) {
            applyExpandableStyle(context, expanded);
        } else {
            applyPlainStyle(context, selected);
        }
    }

    private void bindContent(Context context, FeedDataItemEntity feedDataItem) {
        // Without a logo URL, the logo image is cleared.
        applyLogoSize(context, feedDataItem);
        // The clearing below matters because holders are recycled: otherwise a previous row's logo
        // would stay visible.
        if (feedDataItem.getLogoUrl() != null) {
            AssetsSupplier.setAssetInImageWithNetworkFallbackAndPlaceholder(context, logoView, feedDataItem.getLogoUrl());
        } else {
            logoView.setImageDrawable(null);
        }
        nameView.setText(feedDataItem.getName());
    }

    private void applyLogoSize(Context context, FeedDataItemEntity feedDataItem) {
        // CATEGORY uses 28, a tablet team or league 44, and anything else 38; the same pixel value
        // sets both width and height, so the logo stays square.
        final float sizeInDp = logoSizeFor(feedDataItem.getType());
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logoView.getLayoutParams();
        layoutParams.height = SizesHelper.convertDpToPixels(context, sizeInDp);
        layoutParams.width = SizesHelper.convertDpToPixels(context, sizeInDp);
        logoView.setLayoutParams(layoutParams);
    }

    /**
     * Every type other than CATEGORY falls to the default branch; a null type throws
     * NullPointerException at the switch.
     */
    private float logoSizeFor(FeedDataEnum type) {
        switch (type) {
            case CATEGORY:
                return CATEGORY_LOGO_SIZE_DP;
            default:
                return DeviceConfigHelper.isFromTablet() ? TEAM_LEAGUE_LOGO_SIZE_PX_TABLET : TEAM_LEAGUE_LOGO_SIZE_PX;
        }
    }

    /**
     * Called once from the constructor; updateIndicator reuses these on each toggle instead of
     * resolving resources again.
     */
    private void loadDrawablesAndColors(View view) {
        arrowUpDrawable = ContextCompat.getDrawable(view.getContext(), R.drawable.arrow_up);
        arrowDownDrawable = ContextCompat.getDrawable(view.getContext(), R.drawable.arrow_down);
        brandColor = ContextCompat.getColor(view.getContext(), R.color.app_brand_color);
        textColor = ContextCompat.getColor(view.getContext(), R.color.app_text_color);
    }

    /**
     * The casts rely on the row layout having views of these types under these ids.
     */
    private void findViews(View view) {
        rowBackground = (LinearLayout) view.findViewById(R.id.expendable_row_bg);
        logoView = (ImageView) view.findViewById(R.id.feed_item_logo);
        nameView = (TextView) view.findViewById(R.id.feed_item_name);
        actionHintView = (ImageView) view.findViewById(R.id.action_hint_image);
    }

    /**
     * Plain rows always use the normal text colour; only expandable rows switch to the brand
     * colour.
     */
    private void applyPlainStyle(Context context, boolean selected) {
        nameView.setTextColor(ContextCompat.getColor(context, R.color.app_text_color));
        applySelectionStyle(context, selected);
    }

    /**
     * The background is the same in both expansion states; only the arrow and title colour differ.
     */
    private void applyExpandableStyle(Context context, boolean isExpanded) {
        rowBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_balckboard_with_bottom_divider));
        updateIndicator(isExpanded);
    }

    /**
     * True gives the up arrow and a brand-coloured title; false gives the down arrow and the
     * normal text colour.
     */
    private void updateIndicator(boolean isExpanded) {
        if (isExpanded) {
            actionHintView.setImageDrawable(arrowUpDrawable);
            nameView.setTextColor(brandColor);
        } else {
            actionHintView.setImageDrawable(arrowDownDrawable);
            nameView.setTextColor(textColor);
        }
    }

    /**
     * Asks for the opposite of the current state, so a selected item requests deselection; the
     * item's flag is not changed here.
     */
    private void notifySelectionChanged(boolean isSelected) {
        if (isSelected) {
            actions.listViewItemDeselected(this.item, position);
        } else {
            actions.listViewItemSelected(this.item, position);
        }
    }

    /**
     * Selected rows get the shape_balckboard background with v_icon; unselected rows get the
     * shape_black_opacity_seventy background with plus_icon.
     */
    private void applySelectionStyle(Context context, boolean isSelected) {
        if (isSelected) {
            rowBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_balckboard_with_bottom_divider));
            actionHintView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.v_icon));
        } else {
            rowBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_black_opacity_seventy_with_bottom_divider));
            actionHintView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.plus_icon));
        }
    }

    /**
     * Receives the adapter position of a row whose expansion toggle came with a false argument.
     */
    public interface ParentViewListener {
        void setOpenedItemPosition(int openedIndex);
    }

}
