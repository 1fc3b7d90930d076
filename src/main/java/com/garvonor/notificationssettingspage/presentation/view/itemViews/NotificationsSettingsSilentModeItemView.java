/*
 * Builds the list row for the silent-mode entry. The factory method inflates the row layout and
 * wraps it in a holder that keeps the click listener. Binding only sets the logo, taken from a
 * drawable resource named by the item. A tap on the clickable area reports a silent-mode click to
 * the listener.
 */
package com.garvonor.notificationssettingspage.presentation.view.itemViews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.notificationssettingspage.R;
import com.garvonor.notificationssettingspage.data.entity.NotificationsSettingsDataItem;
import com.garvonor.notificationssettingspage.presentation.view.interfaces.OnNotificationsSettingsClick;
import com.garvonor.notificationssettingspage.presentation.view.viewHolder.NotificationsSettingsViewHolder;

public class NotificationsSettingsSilentModeItemView {

    public NotificationsSettingsViewHolder getNotificationsSettingsViewHolder(ViewGroup viewForm, Context context, OnNotificationsSettingsClick onNotificationsSettingsClickListener){
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent only supplies layout parameters here, and the view is returned unattached.
        View view  = inflater.inflate(R.layout.notifications_settings_silentmod_item, viewForm,false);
        return new NotificationsSettingsSilentModeViewHolder(view, onNotificationsSettingsClickListener);
    }

    public class NotificationsSettingsSilentModeViewHolder extends NotificationsSettingsViewHolder {

        private ImageView logoView;

        public NotificationsSettingsSilentModeViewHolder(View itemView, OnNotificationsSettingsClick onNotificationsSettingsClickListener) {
            super(itemView);

            logoView = itemView.findViewById(R.id.logo);

            // The listener is stored in the field inherited from the base holder, and onClick
            // reads it from there.
            this.onNotificationsSettingsClickListener = onNotificationsSettingsClickListener;
            // Taps come from the clickable_layout view, not from the whole row.
            itemView.findViewById(R.id.clickable_layout).setOnClickListener(this);
        }

        /**
         * Only the item's logo is used here, and the vibrate flag, config and analytics are
         * ignored. The other row holders take the same arguments.
         */
        public void bindData(Context context, NotificationsSettingsDataItem item, boolean isVibrateSetting, AppConfig appConfig, Analytics analytics){
            // An empty logo name skips the lookup, so the view keeps whatever image it already
            // shows.
            if (!item.getLogoUrl().equals("")){
                // The logo field holds a drawable name, not a URL. For example, "bell" looks up
                // drawable/bell in this app's package, and getIdentifier returns 0 if no such
                // drawable exists.
                int logoResourceId = context.getResources().getIdentifier("drawable/"+item.getLogoUrl(), null, context.getPackageName());
                logoView.setImageResource(logoResourceId);
            }
        }

        @Override
        public void onClick(View v) {
            onNotificationsSettingsClickListener.onSilentModeClicked();
        }
    }
}
