/*
 * Presenter for a match's line-up page, which on phones adds a home/away team selector above the
 * list. onCreateView shows the selector and wires both team tabs to one click handler. The handler
 * recolors the tabs, tells the LineupsAdapter which side to show, reports an analytics event and
 * scrolls to the top. The subscriber shows the selector whenever data arrives, binds team names
 * and ids on the first update after create(), and passes the home and away line-ups to the
 * adapter; a null update hides the selector while the adapter is empty.
 */
package com.garvonor.scores.presentation.presenters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.model.MatchEntityModel;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.data.model.MatchPageEntityModel;
import com.garvonor.scores.presentation.view.adapters.LineupsAdapter;
import com.garvonor.scores.presentation.view.adapters.MatchPagePagesAdapter;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

public class LineUpPresenter extends MatchPagePagesPresenter {


    @Inject
    MatchPagePagesAdapter adapter;

    @Inject
    @Named("analytics")
    Analytics analytics;

    /**
     * Tabs of the selector; they stay null on tablets or when the layout has no selector, and
     * bindTeamNames then skips binding.
     */
    TextView homeTeamView;
    TextView awayTeamView;

    /**
     * Team ids used as analytics labels; they are set by the first data update, so a tab clicked
     * before that reports a null label.
     */
    String homeTeamId;
    String awayTeamId;

    /**
     * Null unless onCreateView found the selector, which is why setSelectorVisibility checks it
     * first.
     */
    FrameLayout selectorLayout;

    /**
     * Set by create() and cleared on the first non-null update, so team names are bound at most
     * once per create().
     */
    private boolean firstLoad;

    @Inject
    public LineUpPresenter() {
    }

    @Override
    public void create() {
        super.create();
        firstLoad = true;
    }


    @Override
    public void onCreateView(View view) {
        //If tablet don't use this logic.
        if (DeviceConfigHelper.isFromTablet()) {
            return;
        }

        // The selector is optional in the layout; without it no listeners are attached and the
        // view fields stay null.
        FrameLayout selectorContainer = (FrameLayout) view.findViewById(R.id.lineup_selector);

        if (selectorContainer != null) {
            selectorLayout = selectorContainer;
            selectorLayout.setVisibility(View.VISIBLE);

            homeTeamView = (TextView) selectorLayout.findViewById(R.id.left_team_selector);
            awayTeamView = (TextView) selectorLayout.findViewById(R.id.right_team_selector);

            // Each tab gets its own listener instance, but both run the same code and tell the
            // tabs apart by view id.
            homeTeamView.setOnClickListener(createTeamClickListener());
            awayTeamView.setOnClickListener(createTeamClickListener());
        }

    }

    private View.OnClickListener createTeamClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Clicks are matched against the stored tabs by id; a view with any other id only
                // triggers the scroll below.
                if (view.getId() == homeTeamView.getId()) { //If home team is selected.

                    // The selected tab comes first and gets the brand text and chosen background,
                    // while the other gets the off colors. The cast below assumes the injected
                    // adapter is a LineupsAdapter and throws ClassCastException otherwise.
                    updateTabColors(homeTeamView, awayTeamView, view.getContext());

                    //Notify the adapter.
                    ((LineupsAdapter) adapter).setIsLeft(true);

                    reportTeamSelection(homeTeamId);

                } else if (view.getId() == awayTeamView.getId()) {//If away team is selected.

                    updateTabColors(awayTeamView, homeTeamView, view.getContext());

                    //Notify the adapter.
                    ((LineupsAdapter) adapter).setIsLeft(false);

                    reportTeamSelection(awayTeamId);
                }
                //we need to reset scroller position when tab is changed
                pagedMatchPageView.scrollToTop();
            }

            /**
             * updating the tabs by setting the right colors.
             *
             * @param leftTab  - this view will be the selected tab.
             * @param rightTab - this view will be the unselected tab.
             */
            private void updateTabColors(TextView leftTab, TextView rightTab, Context context) {
                leftTab.setTextColor(ContextCompat.getColor(context, R.color.app_brand_color));
                leftTab.setBackgroundColor(ContextCompat.getColor(context, R.color.matchpage_lineup_teamstab_chosen_team));

                rightTab.setTextColor(ContextCompat.getColor(context, R.color.matchpage_lineup_teamstab_off_team));
                rightTab.setBackgroundColor(ContextCompat.getColor(context, R.color.matchpage_lineup_teamstab_bg));
            }

        };
    }

    /**
     * Sends a button-click event named change_lineups_team, with "Match page" as location_type and
     * the given team id as its label.
     */
    private void reportTeamSelection(String teamId) {
        HashMap<String, Event.EventData> eventData = new HashMap<String, Event.EventData>();
        eventData.put("location_type", new Event.EventData("Match page"));
        eventData.put("EVENT_LABEL", new Event.EventData(teamId));

        Event event = new Event("change_lineups_team",
                eventData,
                Event.EventType.BUTTON_CLICKED);
        analytics.reportEvent(event);
    }


    @Override
    protected DefaultSubscriber<MatchPageDataViewItem> getSubscribeToMatchDataUpdatesSubscriber() {
        return new SubscribeToMatchLineupsDataItemUpdate(devLevel, crashReport);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        super.destroy();
    }


    public class SubscribeToMatchLineupsDataItemUpdate extends DefaultSubscriber<MatchPageDataViewItem> {

        public SubscribeToMatchLineupsDataItemUpdate(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            pagedMatchPageView.onRefreshComplete();
        }

        @Override
        public void onNext(MatchPageDataViewItem data) {
            // Non-null data first shows the selector and binds the names, then updates the lists;
            // null data takes the empty path instead.
            if (data != null) {
                onItemReceived(data);
                updateLineups(data.getMatchPageEntityModel());
            }else{
                handleEmptyUpdate();
            }

            pagedMatchPageView.onRefreshComplete();
        }

        /**
         * Only a model with line-up data touches the adapter: an empty adapter gets both lists
         * through setItems, otherwise onNewItemsArrived receives them; both casts assume a
         * LineupsAdapter.
         */
        private void updateLineups(MatchPageEntityModel data) {
            if (data.doesMatchLineupsHasData()) {
                if (adapter.getItemCount() == 0) {
                    ((LineupsAdapter) adapter).setItems(data.getMatchHomeLineupDataItems(), data.getMatchAwayLineupDataItems());
                } else {
                    ((LineupsAdapter) adapter).onNewItemsArrived(data.getMatchHomeLineupDataItems(), data.getMatchAwayLineupDataItems());
                }

            }
        }

        private void handleEmptyUpdate(){
            pagedMatchPageView.onRefreshComplete();
            // The selector is hidden only while the adapter is empty, so line-ups already shown
            // keep their selector visible.
            if (adapter.getItemCount() <= 0) {
                setSelectorVisibility(View.GONE);
            }
        }

        private void onItemReceived(MatchPageDataViewItem data){
            setSelectorVisibility(View.VISIBLE);
            // Later updates do not rebind names or ids, even if they carry different teams.
            if (firstLoad) {
                firstLoad = false;
                bindTeamNames(data);
            }
        }

        private void setSelectorVisibility(int isVisible){
            if (selectorLayout != null) {
                selectorLayout.setVisibility(isVisible);
            }
        }

        private void bindTeamNames(MatchPageDataViewItem data){
            // When the tabs were never set, as on tablets, this returns early and the team ids
            // stay null; since firstLoad is already cleared, they are not bound later either.
            if (homeTeamView == null || awayTeamView == null) return;

            MatchEntityModel matchEntityModel = data.getMatchPageEntityModel().getMatchEntityModel();
            homeTeamView.setText(matchEntityModel.getHomeTeamShortNick());
            awayTeamView.setText(matchEntityModel.getAwayTeamShortNick());

            homeTeamId = matchEntityModel.getHomeTeamId();
            awayTeamId = matchEntityModel.getAwayTeamId();
        }


    }

}
