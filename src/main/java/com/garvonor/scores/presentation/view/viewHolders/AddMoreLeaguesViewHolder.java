/*
 * A row in the matches list that shows only a clickable add-more-leagues text. Clicking it first
 * reports an analytics button-click event, then opens the add-leagues flow through
 * OnAddMoreLeaguesClickListener, using the item's context and the app config. The match-binding
 * hooks that MatchesViewHolderAbstract requires are overridden with empty bodies or null returns.
 * Binding a position therefore changes nothing on this row.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.view.View;
import android.widget.TextView;

import com.garvonor.SportType;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.model.MatchViewDataModel;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.scores.R;
import com.garvonor.scores.data.MatchesByTypeEnum;
import com.garvonor.scores.presentation.view.OnAddMoreLeaguesClickListener;

import java.util.HashMap;

public class AddMoreLeaguesViewHolder extends MatchesViewHolderAbstract {

    private TextView addMoreLeaguesText;

    public AddMoreLeaguesViewHolder(final View itemView, final AppConfig config, MatchesByTypeEnum matchesByTypeEnum, final Analytics analytics) {
        super(itemView, null, config, matchesByTypeEnum);
        addMoreLeaguesText = itemView.findViewById(R.id.add_more_leagues);

        addMoreLeaguesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The analytics event is reported first; the add-leagues navigation then runs with
                // the row's context and the config captured at construction.
                trackViewMoreLeaguesClick(analytics);
                OnAddMoreLeaguesClickListener.onAddMoreLeaguesClicked(itemView.getContext(), config);
            }
        });
    }

    /**
     * Binds nothing, because the row's text and click handler are all set up in the constructor.
     */
    @Override
    public void bindViewHolder(int position, String hourText, MatchViewDataModel matchViewDataModel, String leagueName) {

    }

    @Override
    protected void setProgressBarMaxSize() {

    }

    @Override
    protected void displayExtraDataIfNeeded(MatchViewDataModel matchViewDataModel) {

    }

    /**
     * Returns null, because this row carries no match to pick a winner from.
     */
    @Override
    protected String getWinningTeam(MatchViewDataModel matchDM) {
        return null;
    }

    @Override
    protected void displayLiveMatchData(MatchViewDataModel matchViewDataModel, String leagueName) {

    }

    /**
     * Returns null, because the row is not tied to a sport type.
     */
    @Override
    protected SportType getSportType() {
        return null;
    }

    @Override
    protected void setHomeAndAwayViewItems() {

    }


    /**
     * Builds one attribute, location_type set to "Matches by date", and reports a BUTTON_CLICKED
     * event named view_more_leagues_click. The location is fixed here whatever matchesByTypeEnum
     * the row was built with.
     */
    private void trackViewMoreLeaguesClick(final Analytics analytics) {
        HashMap<String, Event.EventData> attributes = new HashMap<>();
        attributes.put("location_type", new Event.EventData("Matches by date"));
        analytics.reportEvent(new Event("view_more_leagues_click", attributes, Event.EventType.BUTTON_CLICKED));
    }
}
