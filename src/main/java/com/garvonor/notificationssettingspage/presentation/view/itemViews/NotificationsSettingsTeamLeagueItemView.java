/*
 * Builds a list row for one team or league: it shows a downloaded logo, a title and an optional
 * divider. Binding also copies the item's feed type and feed id into the holder. A tap on the
 * clickable area sends the row's title and a new tags entity built from those two values to the
 * click listener. The holder must be bound before it is tapped, because the entity uses the values
 * from the last bind.
 */
package com.garvonor.notificationssettingspage.presentation.view.itemViews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.FeedItemUpdateTagsEntity;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.utils.ImageDownloaderManager;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.notificationssettingspage.R;
import com.garvonor.notificationssettingspage.data.entity.NotificationsSettingsDataItem;
import com.garvonor.notificationssettingspage.presentation.view.interfaces.OnNotificationsSettingsClick;
import com.garvonor.notificationssettingspage.presentation.view.viewHolder.NotificationsSettingsViewHolder;

public class NotificationsSettingsTeamLeagueItemView {

    public NotificationsSettingsViewHolder getNotificationsSettingsViewHolder(ViewGroup viewForm, Context context, OnNotificationsSettingsClick onNotificationsSettingsClickListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent only supplies layout parameters, and the view is returned unattached.
        View view = inflater.inflate(R.layout.notifications_settings_team_league_item, viewForm, false);
        return new NotificationsSettingsTeamLeagueViewHolder(view, onNotificationsSettingsClickListener);
    }

    public class NotificationsSettingsTeamLeagueViewHolder extends NotificationsSettingsViewHolder {

        private ImageView logoView;
        private TextView titleView;
        private View dividerView;
        /**
         * Copied from the item in bindData and read in onClick; they stay null until the first
         * bind.
         */
        private FeedDataEnum feedType;
        private String feedId;

        public NotificationsSettingsTeamLeagueViewHolder(View itemView, OnNotificationsSettingsClick onNotificationsSettingsClickListener) {
            super(itemView);

            logoView = itemView.findViewById(R.id.logo);
            titleView = itemView.findViewById(R.id.title);
            dividerView = itemView.findViewById(R.id.divider);

            // Stored in the inherited field, which onClick reads.
            this.onNotificationsSettingsClickListener = onNotificationsSettingsClickListener;

            // Taps come from the clickable_layout view, not from the whole row.
            itemView.findViewById(R.id.clickable_layout).setOnClickListener(this);
        }

        public void bindData(Context context, NotificationsSettingsDataItem item, boolean isVibrateSetting, AppConfig appConfig, Analytics analytics) {
            // The logo is fetched by ImageDownloaderManager from the item's logo string, with
            // default_icon given as the fallback drawable.
            if (!item.getLogoUrl().equals("")) {
                ImageDownloaderManager.loadImage(logoView,context,item.getLogoUrl(),R.drawable.default_icon);
            } else {
                // An empty logo string clears the image, so a reused holder does not keep the logo
                // of the row it showed before.
                logoView.setImageDrawable(null);
            }

            titleView.setText(item.getTitleText());
            feedType = item.getFeedType();
            feedId = item.getFeedId();
            // The divider's visibility is set in both branches, because a reused holder may still
            // have the previous row's setting.
            if (item.ShouldHideDivider()){
                dividerView.setVisibility(View.GONE);
            }
            else {
                dividerView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // The title is read back from the view, not from the item, and the entity is built
            // from the feed id and type stored at bind time; its third argument is null.
            onNotificationsSettingsClickListener.onTeamOrLeagueClicked((String) titleView.getText(), new FeedItemUpdateTagsEntity(feedId, feedType, null));
        }
    }
}
