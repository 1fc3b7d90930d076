/*
 * Chooses which adapter and presenter a PagedMatchPageFragment receives, based on the string the
 * fragment reports from getPagedMatchPageType(). Both choices read that same string, so as long as
 * the fragment reports one value, the adapter and presenter belong to the same tab: highlights,
 * stats, commentary or lineups. All four candidates of each kind are injected as Lazy, and only
 * the matching one is built. A third provider exposes the match-data subscription interactor under
 * a name.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.domain.interactors.SubscribeToMatchDataUpdates;
import com.garvonor.scores.presentation.presenters.CommentaryPresenter;
import com.garvonor.scores.presentation.presenters.HighlightsPresenter;
import com.garvonor.scores.presentation.presenters.LineUpPresenter;
import com.garvonor.scores.presentation.presenters.MatchPagePagesPresenter;
import com.garvonor.scores.presentation.presenters.StatsPresenter;
import com.garvonor.scores.presentation.view.adapters.CommentaryAdapter;
import com.garvonor.scores.presentation.view.adapters.HighlightsAdapter;
import com.garvonor.scores.presentation.view.adapters.LineupsAdapter;
import com.garvonor.scores.presentation.view.adapters.MatchPagePagesAdapter;
import com.garvonor.scores.presentation.view.adapters.StatsAdapter;
import com.garvonor.scores.presentation.view.fragments.PagedMatchPageFragment;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class PagedMatchPageFragmentModule {

    /**
     * Consulted at provision time, so the fragment must already know its page type when the
     * component resolves these bindings.
     */
    private PagedMatchPageFragment fragment;

    public PagedMatchPageFragmentModule(PagedMatchPageFragment pagedMatchPageFragment) {
        this.fragment = pagedMatchPageFragment;
    }

    @PerFragment
    @Provides
    MatchPagePagesAdapter provideMatchPagePagesAdapter(
            Lazy<HighlightsAdapter> highlightsAdapter,
            Lazy<StatsAdapter> statsAdapter,
            Lazy<CommentaryAdapter> commentaryAdapter,
            Lazy<LineupsAdapter> lineupsAdapter) {

        // Matching is exact and case-sensitive, and "highLights" has a capital L. A fragment
        // reporting "highlights" matches no case and reaches the trailing return null, which a
        // non-@Nullable @Provides binding may not yield. A null type string throws
        // NullPointerException at the switch itself, as Java's String switch does.
        switch (fragment.getPagedMatchPageType()) {
            case "highLights":
                return highlightsAdapter.get();
            case "stats":
                return statsAdapter.get();
            case "commentary":
                return commentaryAdapter.get();
            case "lineups":
                return lineupsAdapter.get();
        }
        return null;
    }


    @PerFragment
    @Provides
    MatchPagePagesPresenter provideMatchPagePagesPresenter(
            Lazy<HighlightsPresenter> highlightsPresenter,
            Lazy<StatsPresenter> statsPresenter,
            Lazy<CommentaryPresenter> commentaryPresenter,
            Lazy<LineUpPresenter> lineupsPresenter) {

        // This switch uses the same labels as the adapter switch. A new tab needs a case in both
        // methods, or the adapter and presenter for that tab fall out of step.
        switch (fragment.getPagedMatchPageType()) {
            case "highLights":
                return highlightsPresenter.get();
            case "stats":
                return statsPresenter.get();
            case "commentary":
                return commentaryPresenter.get();
            case "lineups":
                return lineupsPresenter.get();
        }
        return null;
    }

    @PerFragment
    @Provides
    @Named("subscribeToMatchDataUpdates")
    UseCase<Void, MatchPageDataViewItem> provideSubscribeToMatchDataUpdatesUseCase(SubscribeToMatchDataUpdates subscribeToMatchDataUpdates) {
        // Narrows the concrete interactor to UseCase<Void, MatchPageDataViewItem>. Consumers must
        // request the name "subscribeToMatchDataUpdates" to receive it.
        return subscribeToMatchDataUpdates;
    }
}
