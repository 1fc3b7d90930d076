/*
 * Declares a Dagger graph with no scope that draws shared objects from ApplicationComponent and
 * local bindings from PagedMatchPagePresenterModule. Its inject method fills the injected members
 * of a PagedMatchPagePresenter that already exists.
 */
package com.garvonor.scores.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.scores.presentation.di.modules.PagedMatchPagePresenterModule;
import com.garvonor.scores.presentation.presenters.PagedMatchPagePresenter;

import dagger.Component;

/**
 * Graph of the match page's tabs presenter.
 */
@Component(dependencies = ApplicationComponent.class, modules = PagedMatchPagePresenterModule.class)
public interface PagedMatchPagePresenterComponent {
    void inject(PagedMatchPagePresenter pagedMatchPagePresenter);
}
