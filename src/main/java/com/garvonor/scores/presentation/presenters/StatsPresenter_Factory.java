/*
 * Builds StatsPresenter instances for Dagger. get() constructs one with the no-argument
 * constructor and then runs the members injector on it, so a returned presenter already has its
 * parent fields and adapter set. Every get() call yields a new instance.
 */
package com.garvonor.scores.presentation.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class StatsPresenter_Factory implements Factory<StatsPresenter> {
    private final MembersInjector<StatsPresenter> statsPresenterMembersInjector;

    public StatsPresenter_Factory(MembersInjector<StatsPresenter> statsPresenterMembersInjector) {
        // This check runs only when Java assertions are enabled; otherwise a null injector
        // surfaces as an exception in get().
        assert statsPresenterMembersInjector != null;
        this.statsPresenterMembersInjector = statsPresenterMembersInjector;
    }

    @Override
    public StatsPresenter get() {
        StatsPresenter instance = new StatsPresenter();
        this.statsPresenterMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<StatsPresenter> create(MembersInjector<StatsPresenter> statsPresenterMembersInjector) {
        return new StatsPresenter_Factory(statsPresenterMembersInjector);
    }
}
