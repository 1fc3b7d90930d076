/*
 * Declares an unscoped Dagger graph whose inject fills a PagedMatchesByTeamPresenter, which is
 * already constructed. It takes its bindings from PagedMatchesByTeamPresneterModule and from what
 * ApplicationComponent exposes.
 */
package com.garvonor.scores.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.scores.presentation.di.modules.PagedMatchesByTeamPresneterModule;
import com.garvonor.scores.presentation.presenters.PagedMatchesByTeamPresenter;

import dagger.Component;

/**
 * Graph of the matches-by-team pager presenter.
 */
@Component(dependencies = ApplicationComponent.class, modules = PagedMatchesByTeamPresneterModule.class)
public interface PagedMatchesByTeamPresneterComponent {
    void inject(PagedMatchesByTeamPresenter pagedMatchesByTeamPresenter);
}
