/*
 * Base for rows of the notifications settings list; each subclass is also its own click listener
 * and fills itself from a NotificationsSettingsDataItem in bindData.
 */
package com.garvonor.notificationssettingspage.presentation.view.viewHolder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.notificationssettingspage.data.entity.NotificationsSettingsDataItem;
import com.garvonor.notificationssettingspage.presentation.view.interfaces.OnNotificationsSettingsClick;

public abstract class NotificationsSettingsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	/**
	 * Protected so subclasses can store and call it; nothing in this base class assigns it.
	 */
	protected OnNotificationsSettingsClick onNotificationsSettingsClickListener;

	public NotificationsSettingsViewHolder(View itemView) {
		super(itemView);
	}

	/**
	 * Config and analytics are handed over on every bind rather than held by this base class.
	 */
	public abstract void bindData(Context context, NotificationsSettingsDataItem dataItem,
								  boolean shouldHideDivider, AppConfig appConfig, Analytics analytics);

}
