/*
 * Binds the two subscription use cases under names so the header fragment can ask for them as
 * plain UseCase types. Both are per-fragment, so one component hands out one instance of each.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.domain.interactors.SubscribeToMatchDataUpdates;
import com.garvonor.scores.domain.interactors.SubscribeToMatchNotificationsChanges;
import com.garvonor.scores.presentation.view.fragments.MatchPageFragmentAbstract;

import dagger.Provides;

import javax.inject.Named;

/**
 * Per-fragment bindings of the match page header: the live match data and the notification
 * changes it listens to.
 */
@dagger.Module
public class MatchPageFragmentModule {

    private final MatchPageFragmentAbstract fragment;

    public MatchPageFragmentModule(MatchPageFragmentAbstract fragment) {
        this.fragment = fragment;
    }

    @PerFragment
    @Provides
    @Named("subscribeToMatchNotificationsChanges")
    UseCase<Void, Void> provideSubscribeToMatchNotificationsChanges(SubscribeToMatchNotificationsChanges subscribeToMatchNotificationsChanges) {
        return subscribeToMatchNotificationsChanges;
    }

    @PerFragment
    @Provides
    @Named("subscribeToMatchDataUpdates")
    UseCase<Void, MatchPageDataViewItem> provideSubscribeToMatchDataUpdates(SubscribeToMatchDataUpdates subscribeToMatchDataUpdates) {
        return subscribeToMatchDataUpdates;
    }
}
