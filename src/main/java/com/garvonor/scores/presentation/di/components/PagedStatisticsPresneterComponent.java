/*
 * Declares an unscoped Dagger graph joining ApplicationComponent and
 * PagedStatisticsPresneterModule. inject fills the members of a PagedStatisticsPresneter instance
 * that the caller supplies, and it never creates the presenter itself.
 */
package com.garvonor.scores.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.scores.presentation.di.modules.PagedStatisticsPresneterModule;
import com.garvonor.scores.presentation.presenters.PagedStatisticsPresneter;

import dagger.Component;

/**
 * Graph of the player statistics pager presenter.
 */
@Component(dependencies = ApplicationComponent.class, modules = PagedStatisticsPresneterModule.class)
public interface PagedStatisticsPresneterComponent {
    void inject(PagedStatisticsPresneter pagedStatisticsPresneter);
}
