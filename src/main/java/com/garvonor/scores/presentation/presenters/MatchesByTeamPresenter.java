/*
 * Loads the matches of one team feed, chosen by the injected feedId, and shows them through a
 * MatchesAdapter and a MatchesView. create marks the first result for scrolling and loads through
 * InitialMatchesByTeamSubscriber, which starts listening for tag changes once that load completes.
 * Retries take the same path, while the 30-second interval refresh reloads through the plain
 * MatchesByTeamSubscriber and does not resubscribe to tags. Every callback checks the adapter and
 * view for null because destroy clears both while results may still arrive. resume and pause start
 * and stop the interval refresh, and resume does so only when refreshWhenResumed is set.
 */
package com.garvonor.scores.presentation.presenters;

import android.view.View;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.DataForMatchesByTeamSubscriber;
import com.garvonor.scores.presentation.view.adapters.MatchesAdapter;
import com.garvonor.scores.presentation.view.fragments.MatchesView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class MatchesByTeamPresenter implements MatchesByPresenter {

    @Inject
    @Named("matchesAdapter")
    MatchesAdapter matchesAdapter;

    @Inject
    @Named("feedId")
    String feedId;

    @Inject
    @Named("devLevel")
    String devLevel;

    @Inject
    CrashReport crashReport;

    @Inject
    @Named("getDataForMatchesFragmentByTeam")
    UseCase<String, DataForMatchesByTeamSubscriber> teamMatchesUseCase;

    @Inject
    @Named("subscribeToTeamTagsChanges")
    UseCase<Void, String> tagsChangesUseCase;

    @Inject
    AppConfig appConfig;

    @Inject
    @Named("analytics")
    Analytics analytics;

    /**
     * Set by setMatchesView and cleared by destroy; while it is null, callbacks skip every view
     * update.
     */
    private MatchesView matchesView;
    /**
     * True from create until the first non-empty result reaches an attached view, so only that one
     * result scrolls the list.
     */
    private boolean needsInitialScroll;
    /**
     * The running interval refresh, or null or unsubscribed when no periodic refresh is active.
     */
    private Subscription refreshSubscription;
    private boolean refreshWhenResumed;

    @Inject
    public MatchesByTeamPresenter() {
    }

    @Override
    public void setMatchesView(MatchesView view) {
        matchesView = view;
    }

    @Override
    public boolean shouldEnablePullToRefresh() {
        return false;
    }

    @Override
    public void enableRefreshingWithInterval() {
        // The guard stops a second call from starting a second timer. Observable.interval first
        // fires after 30 seconds and then every 30 seconds, so enabling the refresh does not
        // reload at once.
        if (refreshSubscription == null || refreshSubscription.isUnsubscribed()) {
            refreshSubscription = Observable.interval(30, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
                @Override
                public void call(Long counter) {
                    loadMatches(new MatchesByTeamSubscriber(devLevel, crashReport));
                }
            });
        }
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
        // Shows the loader only when there is nothing to display yet, for example a new adapter
        // with 0 matches. A view recreated over a filled adapter keeps its list without a spinner.
        if (matchesView != null && matchesAdapter != null && matchesAdapter.getMatchesListSize() == 0)
            matchesView.showLoader();
    }

    @Override
    public boolean didHaveMatches() {
        return true;
    }

    @Override
    public void reportOnFocusEvents() {

    }

    @Override
    public void create() {
        needsInitialScroll = true;
        loadMatches(new InitialMatchesByTeamSubscriber(devLevel, crashReport));
    }


    @Override
    public void resume() {
        // Periodic refresh resumes only after setShouldRefreshIntervalWhenResumed(true); pause
        // always stops it.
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
        // Unsubscribing the use cases first stops further callbacks. Clearing the adapter and view
        // then turns any late callback into a no-op through the null checks.
        teamMatchesUseCase.unsubscribe();
        tagsChangesUseCase.unsubscribe();
        matchesAdapter = null;
        matchesView = null;
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
        }
    }

    @Override
    public void onRefresh() {
        // Since we don't support pull to refresh on the team matches page,
        // We can Ignore this event
    }

    @Override
    public void onRetry() {
        // Retry uses the initial subscriber, so a successful retry also starts tag-change
        // listening. If no earlier result has scrolled the list, the retry result applies the
        // initial scroll.
        loadMatches(new InitialMatchesByTeamSubscriber(devLevel, crashReport));
    }

    private void loadMatches(DefaultSubscriber subscriber) {
        teamMatchesUseCase.execute(subscriber, feedId);
    }

    class InitialMatchesByTeamSubscriber extends MatchesByTeamSubscriber {
        public InitialMatchesByTeamSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onCompleted() {
            // Tag-change listening starts only after an initial load completes. Interval reloads
            // use the base subscriber, so they never subscribe again.
            tagsChangesUseCase.execute(new SubscribeToTeamTagsChangesSubscriber(devLevel, crashReport));
        }
    }

    class MatchesByTeamSubscriber extends DefaultSubscriber<DataForMatchesByTeamSubscriber> {
        public MatchesByTeamSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(DataForMatchesByTeamSubscriber data) {
            handleMatches(data);
        }

        public void handleMatches(DataForMatchesByTeamSubscriber data) {
            // A null adapter and an empty list both fall to the no-matches branch, which still
            // notifies the view if one is attached.
            if (matchesAdapter != null && !data.getMatchesByTeamDataViewItemList().isEmpty()) {
                matchesAdapter.setMatches(data.getMatchesByTeamDataViewItemList());
                matchesAdapter.notifyDataSetChanged();
                if (matchesView != null) {
                    scrollToPendingPosition(data);
                    matchesView.onMatchesReturns();
                }
            } else if (matchesView != null) {
                matchesView.onNoMatchesReturn();
            }

            // Runs for both outcomes, so the loader shown in onCreateView is always hidden once a
            // result arrives.
            if (matchesView != null) {
                matchesView.hideLoader();
            }
        }

        private void scrollToPendingPosition(DataForMatchesByTeamSubscriber data) {
            if (needsInitialScroll) {
                matchesView.scrollToPosition(data.getPositionToScrollTo());
                needsInitialScroll = false;
            }
        }

        @Override
        public void onError(Throwable e) {
            // DefaultSubscriber handles the error first; the view then switches to the
            // bad-response state and hides its loader.
            super.onError(e);
            if (matchesView != null) {
                matchesView.onBadResponesReturn();
                matchesView.hideLoader();
            }
        }
    }

    public class SubscribeToTeamTagsChangesSubscriber extends DefaultSubscriber<String> {
        public SubscribeToTeamTagsChangesSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(String feedId) {
            // The parameter shadows the field, hence the qualified this. Only events for this
            // presenter's own feed redraw the list; all others are ignored.
            if (MatchesByTeamPresenter.this.feedId.equals(feedId) && matchesAdapter != null) {
                matchesAdapter.notifyDataSetChanged();
            }
        }
    }
}
