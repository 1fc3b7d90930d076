/*
 * Loads and shows the list of matches for one injected date, shows a no-matches panel when the
 * list is empty, and reloads every 30 seconds when that date falls inside the current range.
 * create builds two ranges: the current one, read only to decide whether periodic refresh is
 * allowed, and one around matchDate, passed to every load. It then runs the initial load. Each
 * initial load, from create or retry, also subscribes to team tag changes, which redraw the
 * adapter. A no-match analytics impression is sent at most once, after an empty list loads while
 * the view is in focus.
 */
package com.garvonor.scores.presentation.presenters;

import android.view.View;

import com.garvonor.baseviews.helpers.DateInitializeHelper;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.TimeRange;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.R;
import com.garvonor.scores.presentation.view.OnAddMoreLeaguesClickListener;
import com.garvonor.scores.presentation.view.adapters.MatchesAdapter;
import com.garvonor.scores.presentation.view.fragments.MatchesView;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class MatchesByDatePresenter implements MatchesByPresenter {
    @Inject
    @Named("subscribeToTeamTagsChanges")
    UseCase<Void, String> teamTagsChangesUseCase;
    @Inject
    @Named("getDataForMatchesFragmentByDate")
    UseCase<TimeRange, List<? extends AbstractFlexibleItem>> matchesByDateUseCase;
    @Inject
    @Named("devLevel")
    String devLevel;
    @Inject
    CrashReport crashReport;
    @Inject
    @Named("matchesAdapter")
    MatchesAdapter matchesAdapter;
    @Inject
    AppConfig appConfig;
    @Inject
    @Named("matchDate")
    Date matchDate;
    @Inject
    @Named("analytics")
    Analytics analytics;

    private MatchesView view;
    private Subscription refreshSubscription;
    /**
     * Range built around matchDate; every load passes it to the use case.
     */
    private TimeRange matchDateRange;
    /**
     * Range built with no calendar given; only isMatchDateInRange reads it.
     */
    private TimeRange currentRange;
    /**
     * Set by the view; when false, resume does not start the timer.
     */
    private boolean refreshWhenResumed;
    private View noMatchesView;
    /**
     * True once any list has arrived; it keeps the no-match impression from being sent before
     * anything has loaded.
     */
    private boolean hasLoadedMatches;
    /**
     * Cleared after the first no-match impression, so the impression is sent once per presenter.
     */
    private boolean noMatchImpressionPending = true;

    @Inject
    public MatchesByDatePresenter() {
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh uses the plain subscriber, so it neither hides the loader nor subscribes
        // to tag changes again.
        loadMatches(new MatchesSubscriber(devLevel, crashReport));
    }

    @Override
    public void onRetry() {
        // Retry reuses the initial subscriber, so a result hides the loader and also subscribes to
        // team tag changes.
        loadMatches(new InitialLoadSubscriber(devLevel, crashReport));
    }

    @Override
    public void setMatchesView(MatchesView view) {
        this.view = view;
    }

    @Override
    public boolean shouldEnablePullToRefresh() {
        return true;
    }

    @Override
    public void enableRefreshingWithInterval() {
        // No timer starts while one is already running, or when matchDate lies outside
        // currentRange.
        if ((refreshSubscription == null || refreshSubscription.isUnsubscribed()) && isMatchDateInRange()) {
            refreshSubscription = Observable.interval(30, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    loadMatches(new MatchesSubscriber(devLevel, crashReport));
                }
            });
        }
    }

    private boolean isMatchDateInRange() {
        // Start inclusive, end exclusive: a matchDate equal to the range start passes, one equal
        // to the range end fails; currentRange is set in create, so create has to run first.
        return (matchDate.after(currentRange.getStartCalendar().getTime()) || matchDate.equals(currentRange.getStartCalendar().getTime())) && matchDate.before(currentRange.getEndCalendar().getTime());
    }

    @Override
    public void disableRefreshingWithInterval() {
        if (refreshSubscription != null && !refreshSubscription.isUnsubscribed()) {
            refreshSubscription.unsubscribe();
        }
    }

    @Override
    public void setShouldRefreshIntervalWhenResumed(boolean shouldRefresh) {
        refreshWhenResumed = shouldRefresh;
    }

    @Override
    public void onCreateView(View view) {
        noMatchesView = view.findViewById(R.id.no_matches_view);
        // The loader is shown only while the adapter is still empty; if it already holds matches,
        // the list is shown as it is.
        if (this.view != null && matchesAdapter != null && matchesAdapter.getMatchesListSize() == 0) {
            this.view.showLoader();
        }
    }

    @Override
    public boolean didHaveMatches() {
        // Any visibility other than VISIBLE, including GONE and INVISIBLE, counts as having
        // matches.
        return noMatchesView.getVisibility() != View.VISIBLE;
    }

    @Override
    public void reportOnFocusEvents() {
        reportNoMatchImpressionIfNeeded(true);
    }

    private void reportNoMatchImpressionIfNeeded(boolean inFocus) {
        // All four must hold: a list has loaded, the view is in focus, no impression was sent yet,
        // and the no-matches panel is visible.
        if (hasLoadedMatches && inFocus && noMatchImpressionPending && !didHaveMatches()) {
            reportAnalyticsEvent("no match impression", Event.EventType.PROCESS_FINISHED);
            noMatchImpressionPending = false;
        }
    }

    @Override
    public void create() {
        initializeDateRanges();
        loadMatches(new InitialLoadSubscriber(devLevel, crashReport));
    }

    private void initializeDateRanges() {
        // The two ranges differ only in the argument: null here, a calendar set to matchDate
        // below.
        currentRange = DateInitializeHelper.initializeCalendarArray(null);
        Calendar c = Calendar.getInstance();
        c.setTime(matchDate);
        matchDateRange = DateInitializeHelper.initializeCalendarArray(c);
    }

    private void loadMatches(DefaultSubscriber subscriber) {
        matchesByDateUseCase.execute(subscriber, matchDateRange);
    }

    @Override
    public void resume() {
        if (refreshWhenResumed) {
            enableRefreshingWithInterval();
        }
    }

    @Override
    public void pause() {
        disableRefreshingWithInterval();
    }

    @Override
    public void destroy() {
        matchesAdapter = null;
        view = null;
        hasLoadedMatches = false;
        teamTagsChangesUseCase.unsubscribe();
        matchesByDateUseCase.unsubscribe();
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
        }
    }

    private void showNoMatches() {
        noMatchesView.setVisibility(View.VISIBLE);
        // A new listener is set on each empty result, replacing any earlier one.
        noMatchesView.findViewById(R.id.add_more_leagues).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportAnalyticsEvent("view_more_leagues_click", Event.EventType.BUTTON_CLICKED);
                OnAddMoreLeaguesClickListener.onAddMoreLeaguesClicked(noMatchesView.getContext(), appConfig);
            }
        });
        view.onNoMatchesReturn();
    }

    private void hideNoMatches() {
        noMatchesView.setVisibility(View.GONE);
        view.onMatchesReturns();
    }

    private void reportAnalyticsEvent(String eventPrefix, Event.EventType eventType) {
        HashMap<String, Event.EventData> eventExtras = new HashMap<>();
        // Every event from this presenter carries the same location_type extra.
        eventExtras.put("location_type", new Event.EventData("Matches by date"));
        analytics.reportEvent(new Event(eventPrefix, eventExtras, eventType));
    }

    public class SubscribeToTeamTagsChangesSubscriber extends DefaultSubscriber<String> {

        public SubscribeToTeamTagsChangesSubscriber(String activityName, CrashReport crashReport) {
            super(activityName, crashReport);
        }

        @Override
        public void onNext(String s) {
            // The adapter is null after destroy, so later tag changes are dropped.
            if (matchesAdapter != null) {
                matchesAdapter.notifyDataSetChanged();
            }
        }
    }

    class MatchesSubscriber extends DefaultSubscriber {

        public MatchesSubscriber(String activityName, CrashReport crashReport) {
            super(activityName, crashReport);
        }

        @Override
        public void onNext(Object object) {
            // Once destroy has cleared the view, results are ignored.
            if (view == null) {
                return;
            }
            handleMatches((List<AbstractFlexibleItem>) object);
        }

        public void handleMatches(List<AbstractFlexibleItem> moreMatches) {
            hasLoadedMatches = true;
            // Null and empty lists both count as no matches; the impression check uses the view's
            // current focus.
            if (moreMatches == null || moreMatches.isEmpty()) {
                showNoMatches();
                reportNoMatchImpressionIfNeeded(view.isInFocus());
            } else {
                // The adapter receives the list before the panel is hidden and the view is told
                // matches returned.
                matchesAdapter.setMatches(moreMatches);
                view.onRefreshComplete();
                hideNoMatches();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // The view is null after destroy, so the error is then reported only through the base
            // handling.
            if (view != null) {
                view.onBadResponesReturn();
            }
        }
    }

    class InitialLoadSubscriber extends MatchesSubscriber {

        public InitialLoadSubscriber(String activityName, CrashReport crashReport) {
            super(activityName, crashReport);
        }

        @Override
        public void handleMatches(List<AbstractFlexibleItem> moreMatches) {
            // The normal handling runs first, then the tag subscription; both happen on an empty
            // list too, and the loader is still hidden.
            super.handleMatches(moreMatches);
            teamTagsChangesUseCase.execute(new SubscribeToTeamTagsChangesSubscriber(devLevel, crashReport));
            if (view != null) {
                view.hideLoader();
            }
        }
    }
}
