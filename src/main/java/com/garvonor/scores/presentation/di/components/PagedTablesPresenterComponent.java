/*
 * Declares an unscoped Dagger graph for PagedTablesPresenter. Its bindings come from the
 * PagedTablesPresenterModules module and ApplicationComponent, and inject sets the members of an
 * existing presenter.
 */
package com.garvonor.scores.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.scores.presentation.di.modules.PagedTablesPresenterModules;
import com.garvonor.scores.presentation.presenters.PagedTablesPresenter;

import dagger.Component;

/**
 * Graph of the league tables pager presenter.
 */
@Component(dependencies = ApplicationComponent.class, modules = PagedTablesPresenterModules.class)
public interface PagedTablesPresenterComponent {
    void inject(PagedTablesPresenter pagedTablesPresenter);
}
