/*
 * Builds a settings row with a title, a logo and a switch that controls either notification sound
 * or notification vibration. Which of the two it controls is chosen by the isVibrateSetting flag
 * passed to bindData. Binding first shows the current value from the app config's notifications
 * controller, then attaches a listener for that same setting. When the user toggles the switch,
 * the listener writes the new value back to the controller and sends an analytics event. The
 * holder keeps no setting state of its own; the config is read on every bind.
 */
package com.garvonor.notificationssettingspage.presentation.view.itemViews;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.notificationssettingspage.R;
import com.garvonor.notificationssettingspage.data.entity.NotificationsSettingsDataItem;
import com.garvonor.notificationssettingspage.presentation.view.helpers.NotificationsSettingsSendAnalyticsHelper;
import com.garvonor.notificationssettingspage.presentation.view.interfaces.OnNotificationsSettingsClick;
import com.garvonor.notificationssettingspage.presentation.view.viewHolder.NotificationsSettingsViewHolder;

public class NotificationsSettingsSwitchItemView {


    public NotificationsSettingsViewHolder getNotificationsSettingsViewHolder(ViewGroup viewForm, Context context, OnNotificationsSettingsClick onNotificationsSettingsClickListener){
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent only supplies layout parameters, and the view is returned unattached.
        View view  = inflater.inflate(R.layout.notifications_settings_switch_item, viewForm,false);
        return new NotificationsSettingsSwitchViewHolder(view, onNotificationsSettingsClickListener);
    }

    /**
     * Holders can be rebound to other items, so bindData resets the switch's listener and checked
     * state on each call.
     */
    public class NotificationsSettingsSwitchViewHolder extends NotificationsSettingsViewHolder {

        private TextView titleView;
        private ImageView logoView;
        private SwitchCompat notificationsSwitch;

        public NotificationsSettingsSwitchViewHolder(View itemView, OnNotificationsSettingsClick onNotificationsSettingsClickListener) {
            super(itemView);

            logoView = itemView.findViewById(R.id.logo);
            titleView = itemView.findViewById(R.id.title);
            notificationsSwitch = itemView.findViewById(R.id.notifications_switch);

            // The click listener is stored but not used, because this row reacts through its
            // switch instead of row taps.
            this.onNotificationsSettingsClickListener = onNotificationsSettingsClickListener;
        }

        /**
         * The same holder type serves both the sound row and the vibrate row; isVibrateSetting
         * picks which one.
         */
        public void bindData(Context context, NotificationsSettingsDataItem item, boolean isVibrateSetting, AppConfig appConfig, Analytics analytics){
            titleView.setText(item.getTitleText());

            // The old listener is removed before setChecked. Otherwise, restoring the stored value
            // would fire it, writing the value back to the controller and sending a false
            // analytics event for a change the user never made.
            notificationsSwitch.setOnCheckedChangeListener(null);
            // The switch shows the stored value for the chosen setting.
            applyCheckedState(isVibrateSetting, appConfig);

            // The new listener is attached only after the checked state is set, so that only user
            // toggles from here on reach the controller and analytics.
            notificationsSwitch.setOnCheckedChangeListener(createCheckedChangeListener(isVibrateSetting, appConfig, analytics));

            // A logo is set only for a non-empty drawable name, looked up in this package;
            // getIdentifier returns 0 when nothing matches.
            if (!item.getLogoUrl().equals("")){
                int logoResourceId = context.getResources().getIdentifier("drawable/"+item.getLogoUrl(), null, context.getPackageName());
                logoView.setImageResource(logoResourceId);
            }
        }

        /**
         * If isVibrateSetting is true, the switch reads the vibrate flag; if false, it reads the
         * sound flag.
         */
        private void applyCheckedState(boolean isVibrateSetting, AppConfig appConfig) {
            if (isVibrateSetting) {
                notificationsSwitch.setChecked(appConfig.getNotificationsController().isNotificationsVibrateEnable());
            } else {
                notificationsSwitch.setChecked(appConfig.getNotificationsController().isNotificationsSoundEnable());
            }
        }

        /**
         * Uses the same flag split as applyCheckedState, so that a row displays and changes the
         * same setting.
         */
        private CompoundButton.OnCheckedChangeListener createCheckedChangeListener(boolean isVibrateSetting, AppConfig appConfig, Analytics analytics) {
            CompoundButton.OnCheckedChangeListener listener;
            if (isVibrateSetting){
                listener = createVibrateListener(appConfig, analytics);
            } else {
                listener = createSoundListener(appConfig, analytics);
            }
            return listener;
        }

        @NonNull
        private CompoundButton.OnCheckedChangeListener createSoundListener(final AppConfig appConfig, final Analytics analytics) {
            return new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    appConfig.getNotificationsController().enableNotificationsSound(isChecked);
                    // The event name tells the sound change apart from the vibrate change;
                    // isChecked carries the new value.
                    NotificationsSettingsSendAnalyticsHelper.sendCheckChangeAnalytics(analytics, "notification_settings_change_sound", isChecked);
                }
            };
        }

        @NonNull
        private CompoundButton.OnCheckedChangeListener createVibrateListener(final AppConfig appConfig, final Analytics analytics) {
            return new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    appConfig.getNotificationsController().enableNotificationsVibrate(isChecked);
                    NotificationsSettingsSendAnalyticsHelper.sendCheckChangeAnalytics(analytics, "notification_settings_change_vibrate", isChecked);
                }
            };
        }

        /**
         * No view in this holder has this object set as its click listener, so toggling goes only
         * through the switch listener.
         */
        @Override
        public void onClick(View v) {
        }
    }
}
