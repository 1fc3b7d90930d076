/*
 * RecyclerView adapter for the notifications settings list. Each NotificationsSettingsDataItem's
 * type code selects one of four item views: title, team/league, switch or silent mode (for the
 * subtitle type). Two add methods append silent-mode items and team/league/title items to a single
 * list, and neither calls a RecyclerView notify method. All dependencies are field-injected after
 * the empty constructor, and every bind passes context, appConfig and analytics to the holder.
 */
package com.garvonor.notificationssettingspage.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.notificationssettingspage.data.entity.NotificationsSettingsDataItem;
import com.garvonor.notificationssettingspage.presentation.view.interfaces.OnNotificationsSettingsClick;
import com.garvonor.notificationssettingspage.presentation.view.itemViews.NotificationsSettingsSilentModeItemView;
import com.garvonor.notificationssettingspage.presentation.view.itemViews.NotificationsSettingsSwitchItemView;
import com.garvonor.notificationssettingspage.presentation.view.itemViews.NotificationsSettingsTeamLeagueItemView;
import com.garvonor.notificationssettingspage.presentation.view.itemViews.NotificationsSettingsTitleItemView;
import com.garvonor.notificationssettingspage.presentation.view.viewHolder.NotificationsSettingsViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class NotificationsSettingsAdapter extends RecyclerView.Adapter<NotificationsSettingsViewHolder> {

    @Inject
    OnNotificationsSettingsClick clickListener;
    @Inject
    AppConfig appConfig;
    @Inject
    @Named("analytics")
    Analytics analytics;
    /**
     * Qualified as the activity context and passed both to the item views that build holders and
     * to each bind.
     */
    @Inject
    @Named("activityContext")
    Context context;
    /**
     * Created at declaration; both add methods append to this list and never replace it.
     */
    ArrayList<NotificationsSettingsDataItem> items = new ArrayList<>();


    @Inject
    public NotificationsSettingsAdapter() {
    }

    public void addSilentModeItems(List<NotificationsSettingsDataItem> items) {
        // Appends after any items already present.
        this.items.addAll(items);
    }

    public void addTeamLeaguesAndTitleItems(List<NotificationsSettingsDataItem> items) {
        // Inserting at index size() appends, just as addAll(items) would. Example: with 2 items
        // already present, the new ones start at index 2, so these rows follow everything added
        // before.
        this.items.addAll(this.items.size(), items);
    }

    @Override
    public NotificationsSettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotificationsSettingsDataItem.NotificationsViewType viewTypeItem = NotificationsSettingsDataItem.NotificationsViewType.getViewTypeByCode(viewType);
        NotificationsSettingsViewHolder viewHolder = null;
        // Each case creates a short-lived item-view object whose only job here is to build the
        // matching holder from the parent, the context and the click listener.
        switch (viewTypeItem) {
            case TITLE_VIEW_TYPE:
                NotificationsSettingsTitleItemView item = new NotificationsSettingsTitleItemView();
                viewHolder = item.getNotificationsSettingsViewHolder(parent, context, clickListener);
                break;
            case TEAM_LEAGUE_VIEW_TYPE:
                NotificationsSettingsTeamLeagueItemView item1 = new NotificationsSettingsTeamLeagueItemView();
                viewHolder = item1.getNotificationsSettingsViewHolder(parent, context, clickListener);
                break;
            case SWITCH_VIEW_TYPE:
                NotificationsSettingsSwitchItemView item2 = new NotificationsSettingsSwitchItemView();
                viewHolder = item2.getNotificationsSettingsViewHolder(parent, context, clickListener);
                break;
            case SUBTITLE_VIEW_TYPE:
                NotificationsSettingsSilentModeItemView item3 = new NotificationsSettingsSilentModeItemView();
                viewHolder = item3.getNotificationsSettingsViewHolder(parent, context, clickListener);
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(NotificationsSettingsViewHolder holder, int position) {
        // The position == 0 flag is true only for the row at index 0, so the holder can treat the
        // first row differently; every other row gets false.
        holder.bindData(context,items.get(position), position == 0, appConfig, analytics);

    }

    @Override
    public int getItemCount() {
        // The null guard returns 0 if the list is ever null.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The type's code round-trips: RecyclerView passes it to onCreateViewHolder, which maps it
        // back with getViewTypeByCode.
        return items.get(position).getType().getCode();
    }
}
