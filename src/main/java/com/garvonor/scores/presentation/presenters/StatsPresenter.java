/*
 * Feeds match statistics into the injected adapter of a match page tab. The parent presenter gets
 * its update subscriber from getSubscribeToMatchDataUpdatesSubscriber. Each update either fills an
 * empty adapter or hands the new stats items to a filled one. Every update or error then ends the
 * view's refresh indicator. The adapter is set by field injection after the no-argument
 * constructor runs, so it is null until injection completes.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.presentation.view.adapters.MatchPagePagesAdapter;

import javax.inject.Inject;

public class StatsPresenter extends MatchPagePagesPresenter {

    @Inject
    MatchPagePagesAdapter adapter;

    @Inject
    public StatsPresenter() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }


    /**
     * Non-static inner class so it can reach the outer presenter's adapter and the inherited
     * pagedMatchPageView.
     */
    public class SubscribeToMatchStatsDataUpdatesSubscriber extends DefaultSubscriber<MatchPageDataViewItem> {

        public SubscribeToMatchStatsDataUpdatesSubscriber(String devLevel, CrashReport crashReporter) {
            super(devLevel, crashReporter);

        }

        @Override
        public void onNext(MatchPageDataViewItem matchPageEntity) {

            // Updates that are null or carry no stats data leave the adapter untouched, but the
            // refresh is still ended below.
            if (matchPageEntity != null && matchPageEntity.getMatchPageEntityModel().doesMatchStatsHasData()) {
                // An empty adapter is filled outright with setItems; a filled one receives the
                // full new list through onNewItemsArrived.
                if (adapter.getItemCount() == 0) {
                    adapter.setItems(matchPageEntity.getMatchPageEntityModel().getMatchStatsDataItems());
                } else {
                    adapter.onNewItemsArrived(matchPageEntity.getMatchPageEntityModel().getMatchStatsDataItems());
                }
            }
            pagedMatchPageView.onRefreshComplete();
        }

        @Override
        public void onError(Throwable error) {
            // Base error handling runs first, and the refresh is ended afterwards, so the view's
            // refresh state closes on failure just as on success.
            super.onError(error);
            pagedMatchPageView.onRefreshComplete();
        }
    }

    /**
     * Each call builds a new subscriber from the inherited devLevel and crashReport.
     */
    @Override
    protected DefaultSubscriber<MatchPageDataViewItem> getSubscribeToMatchDataUpdatesSubscriber() {
        return new SubscribeToMatchStatsDataUpdatesSubscriber(devLevel, crashReport);
    }
}
