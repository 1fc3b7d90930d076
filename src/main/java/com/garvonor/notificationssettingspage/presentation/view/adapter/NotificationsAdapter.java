/*
 * RecyclerView adapter for match notification rows. It maps each MatchNotificationsDataViewItem's
 * integer type code to either a switch row or a news-tag row holder, and binds every item with the
 * shared click listener. The list can be replaced whole with setNotificationsItemsInList, or grown
 * by one at either end with addHeader and addFooter; each of these sends the matching RecyclerView
 * notification. appConfig is field-injected after construction and is passed only to news-tag
 * holders.
 */
package com.garvonor.notificationssettingspage.presentation.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.baseviews.interfaces.notifications.NotificationsOnItemClickedListener;
import com.garvonor.data.config.AppConfig;
import com.garvonor.notificationssettingspage.R;
import com.garvonor.notificationssettingspage.data.dataItems.MatchNotificationsDataViewItem;
import com.garvonor.notificationssettingspage.presentation.view.viewHolder.MatchNotificationsNewsTagViewHolder;
import com.garvonor.notificationssettingspage.presentation.view.viewHolder.MatchNotificationsSwitchViewHolder;
import com.garvonor.notificationssettingspage.presentation.view.viewHolder.MatchNotificationsViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationsAdapter extends RecyclerView.Adapter<MatchNotificationsViewHolder> {
    private List<MatchNotificationsDataViewItem> items;
    private NotificationsOnItemClickedListener itemClickListener;
    @Inject
    AppConfig appConfig;


    @Inject
    public NotificationsAdapter(NotificationsOnItemClickedListener itemClickListener) {
       this.itemClickListener = itemClickListener;
       items = new ArrayList<>();
    }

    public void setNotificationsItemsInList(List<MatchNotificationsDataViewItem> items) {
        // The caller's list is stored by reference, not copied, so later addHeader and addFooter
        // calls modify that same list object.
        this.items = items;
        notifyDataSetChanged();
    }
    @Override
    public MatchNotificationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns the item's int code, and RecyclerView passes that code back
        // here, so it is turned back into the enum to choose the layout.
        MatchNotificationsDataViewItem.MatchesViewType viewTypeItem = MatchNotificationsDataViewItem.MatchesViewType.getViewTypeByCode(
                viewType);
        MatchNotificationsViewHolder viewHolder = null;
        switch (viewTypeItem) {
            case SWITCH_ITEM:
                return new MatchNotificationsSwitchViewHolder(inflateView(parent, R.layout.match_notifications_switch_item));
            case NEWS_TAGS:
                return new MatchNotificationsNewsTagViewHolder(inflateView(parent, R.layout.match_notificaitons_news_tag_item), appConfig);
        }
        return viewHolder;
    }
    private View inflateView(ViewGroup root, int layout) {
        return LayoutInflater.from(root.getContext()).inflate(layout, root, false);
    }

    @Override
    public void onBindViewHolder(MatchNotificationsViewHolder holder, int position) {
        // Hands the holder both the item and the listener, so click handling is wired at bind time
        // rather than when the holder is created.
        holder.bindViewData(items.get(position), itemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getTypeIntCode();
    }

    /**
     * Example: with 3 items, the footer lands at index 3, and only that index is reported, so no
     * other rows are rebound.
     */
    public void addFooter(MatchNotificationsDataViewItem item) {
        items.add(item);
        int index = items.size() - 1;
        notifyItemInserted(index);

    }

    /**
     * Inserting at 0 shifts every existing row down by one; notifyItemInserted(0) tells
     * RecyclerView about that shift without a full rebind.
     */
    public void addHeader(MatchNotificationsDataViewItem item) {
        items.add(0, item);
        notifyItemInserted(0);
    }
}
