/*
 * Wires the objects a match-list fragment needs in one of two modes, by team or by date. The mode
 * is read from the fragment's arguments under "MATCHES_BY_TYPE", and that one string drives both
 * the adapter and the presenter providers, which pick the team or date variant from it. The
 * fragment given to the constructor is the only state the module holds: its arguments also supply
 * the pager position, feed id and match date. The fragment itself is handed out as the reach-to
 * and match-click listener and is passed to the notifications helper supplier. The use-case
 * providers only expose concrete interactors under their UseCase interface types and names.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelperSupplier;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.TimeRange;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.ReachToListener;
import com.garvonor.scores.data.entity.DataForMatchesByTeamSubscriber;
import com.garvonor.scores.domain.interactors.GetDataForMatchesFragmentByDate;
import com.garvonor.scores.domain.interactors.GetDataForMatchesFragmentByTeam;
import com.garvonor.scores.domain.interactors.SubscribeToTeamTagsChanges;
import com.garvonor.scores.presentation.OnMatchClickListener;
import com.garvonor.scores.presentation.presenters.MatchesByDatePresenter;
import com.garvonor.scores.presentation.presenters.MatchesByPresenter;
import com.garvonor.scores.presentation.presenters.MatchesByTeamPresenter;
import com.garvonor.scores.presentation.view.adapters.MatchesAdapter;
import com.garvonor.scores.presentation.view.adapters.MatchesByDateAdapter;
import com.garvonor.scores.presentation.view.adapters.MatchesByTeamAdapter;
import com.garvonor.scores.presentation.view.fragments.MatchesByFragment;

import dagger.Lazy;
import dagger.Provides;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.Date;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class MatchesByFragmentModule {

    /**
     * Every argument-reading provider goes through this fragment, so its arguments must be in
     * place before the component resolves these bindings.
     */
    private MatchesByFragment fragment;

    public MatchesByFragmentModule(MatchesByFragment feedFragment) {
        this.fragment = feedFragment;
    }

    /**
     * Returns the injected interactor unchanged, typed as UseCase<String,
     * DataForMatchesByTeamSubscriber> so consumers request it by name rather than by concrete
     * class.
     */
    @PerFragment
    @Provides
    @Named("getDataForMatchesFragmentByTeam")
    UseCase<String, DataForMatchesByTeamSubscriber> provideDataForMatchesByTeamUseCase(GetDataForMatchesFragmentByTeam getDataForMatchesFragmentByTeam) {
        return getDataForMatchesFragmentByTeam;
    }

    @PerFragment
    @Provides
    @Named("getDataForMatchesFragmentByDate")
    UseCase<TimeRange, List<? extends AbstractFlexibleItem>> provideDataForMatchesByDateUseCase(GetDataForMatchesFragmentByDate getDataForMatchesFragmentByDate) {
        return getDataForMatchesFragmentByDate;
    }

    /**
     * This mode string feeds provideMatchesAdapter and provideMatchesByPresenter. An absent key
     * gives null from getString, which the matching factory turns into a NullPointerException.
     */
    @PerFragment
    @Provides
    @Named("matchesByType")
    String provideMatchesByType() {
        return fragment.getArguments().getString("MATCHES_BY_TYPE");

    }

    /**
     * An absent key reads as 0 from getInt, the same value as the first pager position.
     */
    @PerFragment
    @Provides
    @Named("feedPositionInPager")
    int provideFeedPositionInPager() {
        return fragment.getArguments().getInt("POSITION_IN_PAGER");
    }

    @PerFragment
    @Provides
    @Named("feedId")
    String provideFeedId() {
        return fragment.getArguments().getString("ID");
    }

    @PerFragment
    @Provides
    @Named("matchesAdapter")
    MatchesAdapter provideMatchesAdapter(@Named("matchesByType") String type,
                                         AppConfig appConfig,
                                         Prefs prefs,
                                         @Named("analytics") Analytics analytics) {
        // Matching is exact and case-sensitive. For example, "matches_by_team_type" in lower case
        // falls through to the null branch, and the factory then throws NullPointerException. Both
        // adapters also receive the fragment.
        if (type.equals("MATCHES_BY_TEAM_TYPE")) {
            return new MatchesByTeamAdapter(appConfig, prefs, fragment, analytics);
        } else if (type.equals("MATCHES_BY_DATE_TYPE")) {
            return new MatchesByDateAdapter(appConfig, prefs, fragment, analytics);
        } else {
            return null;
        }
    }

    /**
     * Both presenters arrive as Lazy, so only the one picked by type is built. For
     * "MATCHES_BY_DATE_TYPE", matchesByTeamPresenter.get() is not called and no team presenter is
     * created. An unknown type returns null, which the factory rejects.
     */
    @PerFragment
    @Provides
    @Named("matchesByPresenter")
    MatchesByPresenter provideMatchesByPresenter(@Named("matchesByType") String type,
                                                 Lazy<MatchesByTeamPresenter> matchesByTeamPresenter,
                                                 Lazy<MatchesByDatePresenter> matchesByDatePresenter) {
        if (type.equals("MATCHES_BY_TEAM_TYPE")) {
            return matchesByTeamPresenter.get();
        } else if (type.equals("MATCHES_BY_DATE_TYPE")) {
            return matchesByDatePresenter.get();
        } else {
            return null;
        }
    }

    @PerFragment
    @Provides
    @Named("reachToListener")
    ReachToListener provideReachToListener() {
        // The same fragment instance is returned here and by provideOnMatchClickListener, so both
        // listener bindings resolve to one object.
        return fragment;
    }

    @PerFragment
    @Provides
    OnMatchClickListener provideOnMatchClickListener() {
        return fragment;
    }

    @PerFragment
    @Provides
    MatchNotificationsHelper provideNotificationsHelper(MatchNotificationsHelperSupplier matchNotificationsHelperSupplier) {
        // The supplier receives the fragment twice, once directly and once through its application
        // component, and builds the helper from both.
        return matchNotificationsHelperSupplier.getMatchNotificationsHelper(fragment, fragment.getApplicationComponent());
    }

    @PerFragment
    @Provides
    @Named("subscribeToTeamTagsChanges")
    UseCase<Void, String> provideSubscribeToTeamTagsChangesUseCase(SubscribeToTeamTagsChanges subscribeToTeamTagsChanges) {
        return subscribeToTeamTagsChanges;
    }

    @PerFragment
    @Provides
    @Named("matchDate")
    Date provideMatchDate() {
        // The cast expects "MATCH_DATE" to hold a Date. Any other Serializable type throws
        // ClassCastException here, and an absent key yields null, which the factory rejects.
        return (Date) fragment.getArguments().getSerializable("MATCH_DATE");
    }
}
