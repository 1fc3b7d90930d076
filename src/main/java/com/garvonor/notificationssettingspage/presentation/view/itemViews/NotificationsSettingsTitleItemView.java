/*
 * Builds a title row for the settings list, which only shows text. The factory method inflates the
 * title layout and wraps it in a holder. Binding copies the item's title text into the view. The
 * row does not react to taps.
 */
package com.garvonor.notificationssettingspage.presentation.view.itemViews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.notificationssettingspage.R;
import com.garvonor.notificationssettingspage.data.entity.NotificationsSettingsDataItem;
import com.garvonor.notificationssettingspage.presentation.view.interfaces.OnNotificationsSettingsClick;
import com.garvonor.notificationssettingspage.presentation.view.viewHolder.NotificationsSettingsViewHolder;

public class NotificationsSettingsTitleItemView {

    public NotificationsSettingsViewHolder getNotificationsSettingsViewHolder(ViewGroup viewForm, Context context, OnNotificationsSettingsClick onNotificationsSettingsClickListener){
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent only supplies layout parameters, and the view is returned unattached.
        View view  = inflater.inflate(R.layout.notifications_settings_title_item, viewForm,false);
        return new NotificationsSettingsTitleViewHolder(view, onNotificationsSettingsClickListener);
    }

    public class NotificationsSettingsTitleViewHolder extends NotificationsSettingsViewHolder {

        private TextView titleView;

        public NotificationsSettingsTitleViewHolder(View itemView, OnNotificationsSettingsClick onNotificationsSettingsClickListener) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title);

            // The listener is stored to match the other holders, but nothing in this holder calls
            // it.
            this.onNotificationsSettingsClickListener = onNotificationsSettingsClickListener;
        }

        /**
         * Only the title text is used; the vibrate flag, config and analytics that every row
         * holder takes are ignored.
         */
        public void bindData(Context context, NotificationsSettingsDataItem item, boolean isVibrateSetting, AppConfig appConfig, Analytics analytics){
            titleView.setText(item.getTitleText());
        }

        /**
         * This holder never sets itself as a click listener, so this method is never reached from
         * its own views.
         */
        @Override
        public void onClick(View v) {
        }
    }
}
