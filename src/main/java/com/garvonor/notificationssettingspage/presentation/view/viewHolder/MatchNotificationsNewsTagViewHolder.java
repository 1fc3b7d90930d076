/*
 * Row in the match notifications list that shows a team or league name with its chosen news tag
 * and lets the user change that tag. Tapping the row opens a NewsTagsDialog created once per
 * holder; the dialog calls back onTagSelected, which updates the label, the bound data item and
 * the listener given in the latest bindViewData.
 */
package com.garvonor.notificationssettingspage.presentation.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.garvonor.UANewsTag;
import com.garvonor.baseviews.interfaces.notifications.NotificationsOnItemClickedListener;
import com.garvonor.data.config.AppConfig;
import com.garvonor.notificationssettingspage.R;
import com.garvonor.notificationssettingspage.data.dataItems.MatchNotificationsDataViewItem;
import com.garvonor.notificationssettingspage.data.dataItems.MatchNotificationsNewsTagDataItem;
import com.garvonor.notificationssettingspage.presentation.view.dialogs.NewsTagsDialog;
import com.garvonor.notificationssettingspage.presentation.view.helpers.UANewsTagStringConverter;

public class MatchNotificationsNewsTagViewHolder extends MatchNotificationsViewHolder implements NewsTagsDialog.NewsTagDialogListener {

    private TextView teamLeagueNameView;
    private TextView newsTagView;
    private MatchNotificationsNewsTagDataItem newsTagDataItem;
    private NewsTagsDialog newsTagsDialog;
    private NotificationsOnItemClickedListener clickListener;

    public MatchNotificationsNewsTagViewHolder(View itemView, AppConfig appConfig) {
        super(itemView);
        teamLeagueNameView = (TextView) itemView.findViewById(R.id.team_league_name);
        newsTagView = (TextView) itemView.findViewById(R.id.news_tag);
        // Built once in the constructor with this holder as its listener, so the one dialog is
        // reused for every item this recycled holder is bound to.
        newsTagsDialog = new NewsTagsDialog(itemView.getResources(), appConfig, itemView.getContext(), this);
    }

    @Override
    public void bindViewData(MatchNotificationsDataViewItem item, NotificationsOnItemClickedListener itemClickedListener) {
        // Both fields are replaced on each bind and onTagSelected uses whatever was bound last, so
        // a bind must come before any tag selection.
        clickListener = itemClickedListener;
        newsTagDataItem = (MatchNotificationsNewsTagDataItem) item;
        teamLeagueNameView.setText(newsTagDataItem.getTeamLeagueName());
        newsTagView.setText(((MatchNotificationsNewsTagDataItem) item).getNewsTags());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsTagsDialog.showTeamLeagueNewsTagSelectionDialog();
            }
        });
    }

    @Override
    public void onTagSelected(UANewsTag tag) {
        newsTagView.setText(UANewsTagStringConverter.getStringTag(itemView.getContext(), tag));
        // The data item gets the same converted string as the view, so a later rebind of this row
        // shows the newly chosen tag rather than the old one.
        newsTagDataItem.setNewsTags(UANewsTagStringConverter.getStringTag(itemView.getContext(), tag));
        clickListener.onNewsTagsClicked(tag);

    }
}
