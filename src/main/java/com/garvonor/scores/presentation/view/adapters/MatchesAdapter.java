/*
 * Shared base for FlexibleAdapter-backed match lists. It holds the collaborators that subclasses
 * pass to their view holders, filled either by the members injector or by the four-argument
 * constructor, and keeps the subclass's own matches list. Subclasses call
 * sendReachToAnalyticsIfNeeded while binding; it reports reaching the last row through the click
 * listener when that listener also implements ReachToListener.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.support.annotation.Nullable;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.scores.ReachToListener;
import com.garvonor.scores.presentation.OnMatchClickListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public abstract class MatchesAdapter extends FlexibleAdapter<AbstractFlexibleItem> {

    protected final static int MATCHES_BY_TEAM_HEADER_HEIGHT = 52;

    @Inject
    AppConfig appConfig;
    @Inject
    Prefs prefs;
    @Inject
    OnMatchClickListener onMatchClickListener;
    @Inject
    @Named("analytics")
    Analytics analytics;
    protected List<AbstractFlexibleItem> matches;
    protected boolean didSendReachToBottomAnalytics;
    protected ReachToListener reachToListener;

    public MatchesAdapter(@Nullable List<AbstractFlexibleItem> items) {
        super(items);
    }

    public MatchesAdapter(AppConfig appConfig, Prefs prefs, OnMatchClickListener onMatchClickListener, Analytics analytics) {
        this((List<AbstractFlexibleItem>) null);
        this.appConfig = appConfig;
        this.prefs = prefs;
        this.onMatchClickListener = onMatchClickListener;
        this.analytics = analytics;

        // Any other listener leaves reachToListener null, and no reach report is sent.
        if (onMatchClickListener instanceof ReachToListener) {
            reachToListener = (ReachToListener) onMatchClickListener;
        }
    }

    protected void sendReachToAnalyticsIfNeeded(int position) {
        // Reports only once: after the flag is set, binding the last row again sends nothing.
        // Position is checked against matches, so matches must be set first.
        if (position == matches.size() - 1 && !didSendReachToBottomAnalytics && reachToListener != null) {
            reachToListener.onReachToPosition("screen bottom");
            didSendReachToBottomAnalytics = true;
        }
    }

    public abstract int getHeadersHight();

    public abstract int getMatchesListSize();

    public abstract void setMatches(List<AbstractFlexibleItem> matches);
}
