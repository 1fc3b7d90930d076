/*
 * The contract a matches-list presenter offers its fragment on top of the base Presenter
 * lifecycle: attaching the view, refresh and retry, view creation, pull-to-refresh and
 * periodic-refresh control, and focus reporting.
 */
package com.garvonor.scores.presentation.presenters;

import android.view.View;

import com.garvonor.baseviews.interfaces.Presenter;
import com.garvonor.scores.presentation.view.fragments.MatchesView;

public interface MatchesByPresenter extends Presenter {
    void setMatchesView(MatchesView view);

    void onRefresh();

    void onRetry();

    void onCreateView(View view);

    boolean didHaveMatches();

    boolean shouldEnablePullToRefresh();

    void reportOnFocusEvents();

    void enableRefreshingWithInterval();

    void disableRefreshingWithInterval();

    void setShouldRefreshIntervalWhenResumed(boolean shouldRefresh);

}
