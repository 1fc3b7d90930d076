/*
 * Declares an unscoped Dagger graph for PagedMatchesByDatePresenter. It combines
 * ApplicationComponent's exposed objects with PagedMatchesByDatePresenterModule, and inject sets
 * the presenter's injected members after the caller has constructed it.
 */
package com.garvonor.scores.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.scores.presentation.di.modules.PagedMatchesByDatePresenterModule;
import com.garvonor.scores.presentation.presenters.PagedMatchesByDatePresenter;

import dagger.Component;

/**
 * Graph of the matches-by-date pager presenter.
 */
@Component(dependencies = ApplicationComponent.class, modules = PagedMatchesByDatePresenterModule.class)
public interface PagedMatchesByDatePresenterComponent {
    void inject(PagedMatchesByDatePresenter pagedMatchesByDatePresenter);
}
