/*
 * Shows league standings tables on the shared paged league screen built by
 * PagedLeaguesDataPresenter. Its own component is supplied through initializeInjectors. When the
 * base reports updated user feeds, it shows a loader if no tables are displayed yet and runs
 * GetLeaguesTables. The subscriber picks the focused tab from the old and new lists, replaces the
 * adapter's items, rebuilds icons and the plus tab, and hides the loader on success or error.
 * Screen-view analytics report the league id of the focused table.
 */
package com.garvonor.scores.presentation.presenters;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.PagedFeedsView;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.entitiy.FeedDefaultSelectorUseCaseData;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.FeedDefaultSelectorSubscriber;
import com.garvonor.scores.R;
import com.garvonor.scores.data.model.LeagueTableModel;
import com.garvonor.scores.domain.interactors.GetLeaguesTables;
import com.garvonor.scores.presentation.di.components.DaggerPagedTablesPresenterComponent;
import com.garvonor.scores.presentation.di.components.PagedTablesPresenterComponent;
import com.garvonor.scores.presentation.di.modules.PagedTablesPresenterModules;
import com.garvonor.scores.presentation.view.adapters.PagedTablesAdapter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class PagedTablesPresenter extends PagedLeaguesDataPresenter {

    /**
     * The use case runs on each user-feed update and is unsubscribed in destroy.
     */
    @Inject
    GetLeaguesTables leaguesTables;

    /**
     * Holds the displayed tables; destroy nulls it, and the subscriber checks for that.
     */
    @Inject
    PagedTablesAdapter tablesAdapter;

    private PagedTablesPresenterComponent presenterComponent;

    public PagedTablesPresenter(PagedFeedsView pagedFeedsView, FragmentManager childFragmentManager,  ApplicationComponent applicationComponent) {
        super(pagedFeedsView, childFragmentManager, applicationComponent);
    }

    /**
     * The module is built with this presenter, and the component then injects it.
     */
    @Override
    protected void initializeInjectors(ApplicationComponent applicationComponent) {
        presenterComponent = DaggerPagedTablesPresenterComponent
                .builder()
                .applicationComponent(applicationComponent)
                .pagedTablesPresenterModules(new PagedTablesPresenterModules(this))
                .build();
        presenterComponent.inject(this);
    }

    @Override
    protected void onUserFeedsUpdated() {
        // The loader shows only while no tables are displayed, so a refresh does not hide existing
        // tables behind it.
        if (tablesAdapter != null && tablesAdapter.getFeeds().size() == 0){
            showLoader();
        }
        // Every update starts a new run with a new subscriber.
        leaguesTables.execute(new GetStatisticsTablesSubscriber(devLevel, crashReport));
    }

    @Override
    protected String getSourceType() {
        return "Tables and stats";
    }

    @Override
    public int getTitle() {
        return R.string.tables_page_title;
    }

    @Override
    public void create() {
        super.create();
        // The tables adapter is handed to the view after the base create has run.
        pagedFeedsView.setupAdapter(tablesAdapter);
    }

    @Override
    public void destroy() {
        // The base teardown runs first. The adapter is cleared last; a run still in flight then
        // finds it null in onNext and stops.
        super.destroy();
        leaguesTables.unsubscribe();
        tablesAdapter = null;
    }

    @Override
    public void sendScreenViewAnalytics(Bundle instanceState, int currentPosition, int oldPosition) {
        // Positions outside the table list send nothing; with 2 tables, position 2 is skipped.
        if (tablesAdapter.getFeeds().size() <= currentPosition || currentPosition < 0){
            return;
        }
        HashMap<String, Event.EventData> params = new HashMap<>();
        params.put("SCREEN_TABLES_OR_STATS_LEAGUE_ID", new Event.EventData(getLeagueId(currentPosition)));
        ((BaseFragment)pagedFeedsView).sendTrackScreenAnalytics("tables", params);
    }

    @Override
    public void sendFirstScreenAnalyticsIfNeeded() {
        // Reports position 0; before any tables load, the range check drops it.
        sendScreenViewAnalytics(null, 0, -1);
    }

    private String getLeagueId(int position) {
        // The feed is cast to LeagueTableModel, and its league or cup information gives the id.
        return ((LeagueTableModel)tablesAdapter.getFeeds().get(position)).getLeagueOrCupInformation().getId();
    }

    public class GetStatisticsTablesSubscriber extends DefaultSubscriber<List<LeagueTableModel>> {

        public GetStatisticsTablesSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(List<LeagueTableModel> leagueTableModels) {
            if (tablesAdapter == null) {
                return;
            }
            // The current list is read before setItems swaps it, so the selector compares the old
            // and new tables.
            List<LeagueTableModel> oldFeeds = tablesAdapter.getFeeds();
            int currentPos = pagedFeedsView.getFocusedTabPosition();
            // The base's league position is passed as the last argument of the selector's input.
            FeedDefaultSelectorUseCaseData data = new FeedDefaultSelectorUseCaseData(oldFeeds, leagueTableModels, currentPos, getLeaguePositionInList());
            feedDefaultSelectorUseCase.execute(new FeedDefaultSelectorSubscriber(devLevel, crashReport, pagedFeedsView), data);
            tablesAdapter.setItems(leagueTableModels);
            setupIcons(leagueTableModels);
            pagedFeedsView.addPlusTab();
            // The loader is hidden after the new items and tabs are in place.
            hideLoader();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Error reporting runs through the base first, and then the loader is removed so a
            // failed load does not leave it showing.
            hideLoader();
        }
    }

}
