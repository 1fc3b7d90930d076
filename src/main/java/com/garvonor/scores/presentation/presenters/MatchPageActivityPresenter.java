/*
 * Loads one match's page data through an injected use case, shows it in the view, and while the
 * match start time falls inside a time range reloads it every 30 seconds. create fetches once and
 * registers the presenter as a MatchPageDataSupplier with the update store under a fixed tag. Each
 * fetch's subscriber renders the result and recomputes matchInProgress. On completion it starts
 * the periodic refresh, which pause stops and a later resume restarts. destroy cancels the timer,
 * the use case and the store registration.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.baseviews.helpers.DateInitializeHelper;
import com.garvonor.baseviews.interfaces.Presenter;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.matches.MatchPageDataSupplier;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.data.entitiy.TimeRange;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.presentation.view.activitys.MatchPageActivityView;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class MatchPageActivityPresenter implements Presenter, MatchPageDataSupplier {
    @Inject
    @Named("getDataForMatchPage")
    UseCase<String, MatchPageDataViewItem> matchPageUseCase;
    @Inject
    @Named("match_id")
    String matchId;
    @Inject
    @Named("devLevel")
    String devLevel;
    @Inject
    CrashReport crashReport;
    @Inject
    MatchUpdateDataStore matchUpdateDataStore;
    @Inject
    MatchPageActivityView view;
    /**
     * Timer for the periodic reload. It is null until the first timer starts, and it is kept after
     * unsubscribe so isNotRefreshing can check isUnsubscribed.
     */
    private Subscription refreshSubscription;
    /**
     * False until the first resume after create, so that resume does not start the timer; the
     * initial fetch's onCompleted starts it instead.
     */
    private boolean resumed;
    private boolean matchInProgress;
    private TimeRange timeRange;

    @Inject
    public MatchPageActivityPresenter() {

    }

    @Override
    public void create() {
        resumed = false;
        // Set before the first fetch so showMatchPage has a range to test the start time against.
        timeRange = DateInitializeHelper.initializeDateArray(null);
        fetchMatchData();
        matchUpdateDataStore.setMatchPageDataSupplier(this, "MATCH_PAGE_ACTIVITY_PRESENTER_TAG");
    }

    @Override
    public void resume() {
        // Skips the resume that follows create; later resumes, after a pause, restart the timer if
        // the match is still in progress.
        if (resumed) {
            startRefreshingWithInterval();
        }
        resumed = true;
    }

    @Override
    public void pause() {
        disableRefreshingWithInterval();
    }

    @Override
    public void destroy() {
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
        }
        matchUpdateDataStore.removeSupplier("MATCH_PAGE_ACTIVITY_PRESENTER_TAG");
        matchPageUseCase.unsubscribe();
        view = null;

        timeRange = null;
        matchInProgress = false;
    }

    private void startRefreshingWithInterval() {
        // Repeated onCompleted calls reach here after every fetch; this guard keeps them from
        // starting a second timer while one runs.
        if (isNotRefreshing() && matchInProgress) {
            // Emits first after 30 seconds and then every 30 seconds; each tick starts a fresh
            // fetch.
            refreshSubscription = Observable.interval(30, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    fetchMatchData();
                }
            });
        }
    }

    private boolean isNotRefreshing() {
        return refreshSubscription == null || refreshSubscription.isUnsubscribed();
    }

    public void disableRefreshingWithInterval() {
        if (refreshSubscription != null && !refreshSubscription.isUnsubscribed()) {
            refreshSubscription.unsubscribe();
        }
    }

    private void fetchMatchData() {
        matchPageUseCase.execute(new MatchPageDataSubscriber(devLevel, crashReport), matchId);
    }

    @Override
    public void performApiCall() {
        fetchMatchData();
    }

    class MatchPageDataSubscriber extends DefaultSubscriber<MatchPageDataViewItem> {
        public MatchPageDataSubscriber(String activityName, CrashReport crashReport) {
            super(activityName, crashReport);
        }

        @Override
        public void onNext(MatchPageDataViewItem matchPageDataViewItem) {
            showMatchPage(matchPageDataViewItem);
        }

        public void showMatchPage(MatchPageDataViewItem matchPage) {
            if (matchPage.getMatchPageEntityModel().doesMatchHasData()) {
                view.loadMatchPage(matchPage);
            } else {
                view.loadMatchPageWithoutData(matchPage);
            }

            Date matchStartTime = matchPage.getMatchPageEntityModel().getMatchEntityModel().getMatchStartTime().getTime();
            // Start inclusive, end exclusive: a start time equal to the range start counts as in
            // progress, one equal to the range end does not.
            matchInProgress = isWithinTimeRange(matchStartTime);
        }

        private boolean isWithinTimeRange(Date time) {
            return isNotBeforeStart(time) && timeRange.getEndDate().after(time);
        }

        private boolean isNotBeforeStart(Date time) {
            return timeRange.getStartDate().before(time) || timeRange.getStartDate().equals(time);
        }

        @Override
        public void onCompleted() {
            // An error ends the stream without onCompleted, so a failed fetch never reaches this
            // call.
            startRefreshingWithInterval();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.onBadResponse();
        }
    }
}
