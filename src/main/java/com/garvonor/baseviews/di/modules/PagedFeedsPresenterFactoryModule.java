/*
 * Dagger module that returns the PagedFeedsPresenterFactoryInterface given to its constructor.
 * Every provide call yields that same instance.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.baseviews.di.interfaces.PagedFeedsPresenterFactoryInterface;

import dagger.Provides;

@dagger.Module
public class PagedFeedsPresenterFactoryModule {

    /**
     * Stored as given, without a null check. A null here makes the factory's get() throw on every
     * call.
     */
    PagedFeedsPresenterFactoryInterface pagedFeedsPresenterFactory;

    public PagedFeedsPresenterFactoryModule(PagedFeedsPresenterFactoryInterface pagedFeedsPresenterFactory) {
        this.pagedFeedsPresenterFactory = pagedFeedsPresenterFactory;
    }

    @Provides
    PagedFeedsPresenterFactoryInterface providePagedFeedsPresenterFactory() {
        return pagedFeedsPresenterFactory;
    }
}
