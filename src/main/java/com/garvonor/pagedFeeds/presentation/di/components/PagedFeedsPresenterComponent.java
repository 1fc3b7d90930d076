/*
 * Declares the Dagger graph that fills a PagedFeedsPresenter. It is scoped @PerPresenter, so each
 * scoped binding gives one instance per component instance, and it takes app-wide objects from the
 * ApplicationComponent.
 */
package com.garvonor.pagedFeeds.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerPresenter;
import com.garvonor.pagedFeeds.presentation.PagedFeedsPresenter;
import com.garvonor.pagedFeeds.presentation.di.modules.PagedFeedsPresenterModule;

import dagger.Component;

/**
 * Graph of the default paged feeds presenter: the user's feeds, the tab selector and the adapter.
 */
@PerPresenter
@Component(dependencies = ApplicationComponent.class, modules = PagedFeedsPresenterModule.class)
public interface PagedFeedsPresenterComponent {
    /**
     * Members injection only: the presenter must already exist when it is passed in.
     */
    void inject(PagedFeedsPresenter pagedFeedsPresenter);
}
