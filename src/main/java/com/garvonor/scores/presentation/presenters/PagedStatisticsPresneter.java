/*
 * Shows league statistics tables on the shared paged league screen built by
 * PagedLeaguesDataPresenter. It supplies its own component through initializeInjectors and reacts
 * to onUserFeedsUpdated by running GetStatisticsTables. The loader is shown only while no tables
 * are displayed yet. The subscriber picks the focused tab from the old and new lists, replaces the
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
import com.garvonor.scores.data.model.StatsTableModel;
import com.garvonor.scores.domain.interactors.GetStatisticsTables;
import com.garvonor.scores.presentation.di.components.DaggerPagedStatisticsPresneterComponent;
import com.garvonor.scores.presentation.di.components.PagedStatisticsPresneterComponent;
import com.garvonor.scores.presentation.di.modules.PagedStatisticsPresneterModule;
import com.garvonor.scores.presentation.view.adapters.PagedStatisticsAdapater;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class PagedStatisticsPresneter extends PagedLeaguesDataPresenter {


    /**
     * The use case is run on each user-feed update and unsubscribed in destroy.
     */
    @Inject
    GetStatisticsTables statisticsTables;

    /**
     * Holds the displayed tables; it is nulled in destroy, which is what the null checks below
     * test for.
     */
    @Inject
    PagedStatisticsAdapater statisticsAdapter;

    private PagedStatisticsPresneterComponent presenterComponent;

    /**
     * Only delegates to the base class; the injected fields are filled through
     * initializeInjectors.
     */
    public PagedStatisticsPresneter(PagedFeedsView pagedFeedsView, FragmentManager childFragmentManager,  ApplicationComponent applicationComponent) {
        super(pagedFeedsView, childFragmentManager, applicationComponent);
    }

    @Override
    protected void initializeInjectors(ApplicationComponent applicationComponent) {
        // The module receives this presenter, so its bindings can refer to the instance being
        // injected.
        presenterComponent = DaggerPagedStatisticsPresneterComponent
                .builder()
                .applicationComponent(applicationComponent)
                .pagedStatisticsPresneterModule(new PagedStatisticsPresneterModule(this))
                .build();
        presenterComponent.inject(this);
    }

    @Override
    protected void onUserFeedsUpdated() {
        // The loader appears only on a first load, when the adapter still holds no tables; later
        // refreshes keep the current tables visible instead.
        if (statisticsAdapter != null && statisticsAdapter.getFeeds().size() == 0){
            showLoader();
        }

        // Each update executes the use case with a new subscriber.
        statisticsTables.execute(new GetStatisticsTablesSubscriber(devLevel, crashReport));
    }

    @Override
    protected String getSourceType() {
        // The same source type string is used by the tables presenter.
        return "Tables and stats";
    }

    @Override
    public int getTitle() {
        return R.string.stats_page_title;
    }

    @Override
    public void create() {
        super.create();
        // The statistics adapter is handed to the view after the base create has run.
        pagedFeedsView.setupAdapter(statisticsAdapter);
    }

    @Override
    public void destroy() {
        // The base teardown runs first. The adapter is cleared last; a run still in flight then
        // finds it null in onNext and stops.
        super.destroy();
        statisticsTables.unsubscribe();
        statisticsAdapter = null;
    }

    @Override
    public void sendScreenViewAnalytics(Bundle instanceState, int currentPosition, int oldPosition) {
        // Skips positions outside the table list; with 4 tables, positions 4 and -1 send nothing.
        if (statisticsAdapter.getFeeds().size() <= currentPosition || currentPosition < 0){
            return;
        }
        HashMap<String, Event.EventData> params = new HashMap<>();
        params.put("SCREEN_TABLES_OR_STATS_LEAGUE_ID", new Event.EventData(getLeagueId(currentPosition)));
        ((BaseFragment)pagedFeedsView).sendTrackScreenAnalytics("stats", params);
    }

    @Override
    public void sendFirstScreenAnalyticsIfNeeded() {
        // Reports the first tab; if no tables are loaded yet, the range check drops the event.
        sendScreenViewAnalytics(null, 0, -1);
    }

    private String getLeagueId(int position) {
        // The feed is cast to StatsTableModel, and its league or cup information supplies the id.
        return ((StatsTableModel)statisticsAdapter.getFeeds().get(position)).getLeagueOrCupInformation().getId();
    }

    public class GetStatisticsTablesSubscriber extends DefaultSubscriber<List<StatsTableModel>> {

        public GetStatisticsTablesSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(List<StatsTableModel> statsTableModels) {
            if (statisticsAdapter == null) {
                return;
            }
            // The old list is read before setItems replaces it, so the selector sees both the
            // previous and the new tables.
            List<StatsTableModel> oldFeeds = statisticsAdapter.getFeeds();
            int currentPos = pagedFeedsView.getFocusedTabPosition();
            // The base's getLeaguePositionInList is passed as the fourth argument of the
            // selector's input.
            FeedDefaultSelectorUseCaseData data = new FeedDefaultSelectorUseCaseData(oldFeeds, statsTableModels, currentPos, getLeaguePositionInList());
            feedDefaultSelectorUseCase.execute(new FeedDefaultSelectorSubscriber(devLevel, crashReport, pagedFeedsView), data);
            statisticsAdapter.setItems(statsTableModels);
            setupIcons(statsTableModels);
            pagedFeedsView.addPlusTab();
            // The loader is hidden only after the items, icons and plus tab are in place.
            hideLoader();
        }

        @Override
        public void onError(Throwable e) {
            // The base error handling runs first, and then the loader is hidden so it does not
            // stay up after a failed load.
            super.onError(e);
            hideLoader();
        }
    }

}
