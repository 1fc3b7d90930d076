/*
 * Dagger module that returns the FeedsFragmentFactoryInterface passed to its constructor. Every
 * provide call yields that same stored instance.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.baseviews.di.interfaces.FeedsFragmentFactoryInterface;

import dagger.Provides;

@dagger.Module
public class FeedsFragmentFactoryModule {

    FeedsFragmentFactoryInterface feedsFragmentFactory;

    public FeedsFragmentFactoryModule(FeedsFragmentFactoryInterface feedsFragmentFactory) {
        this.feedsFragmentFactory = feedsFragmentFactory;
    }

    @Provides
    FeedsFragmentFactoryInterface provideFeedsFragmentFactory() {
        return feedsFragmentFactory;
    }
}
