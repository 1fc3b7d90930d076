/*
 * Shared base for match notifications list rows: each subclass binds one
 * MatchNotificationsDataViewItem and receives the listener to which it forwards user actions, so
 * the adapter can bind every row type the same way.
 */
package com.garvonor.notificationssettingspage.presentation.view.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvonor.baseviews.interfaces.notifications.NotificationsOnItemClickedListener;
import com.garvonor.notificationssettingspage.data.dataItems.MatchNotificationsDataViewItem;

public abstract class MatchNotificationsViewHolder extends RecyclerView.ViewHolder {

    public MatchNotificationsViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindViewData(MatchNotificationsDataViewItem item, NotificationsOnItemClickedListener listener);

}
