/*
 * Dagger module that hands back the FeedItemSelectionExpendableFragmentFactoryInterface it was
 * constructed with. The binding is fixed when the module is created.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;

import dagger.Provides;

@dagger.Module
public class FeedItemSelectionExpendableFragmentFactoryModule {

    /**
     * No null check is made here. A module built with null makes every get() on its factory throw.
     */
    FeedItemSelectionExpendableFragmentFactoryInterface feedItemSelectionExpendableFragmentFactory;

    public FeedItemSelectionExpendableFragmentFactoryModule(FeedItemSelectionExpendableFragmentFactoryInterface feedItemSelectionExpendableFragmentFactory) {
        this.feedItemSelectionExpendableFragmentFactory = feedItemSelectionExpendableFragmentFactory;
    }

    @Provides
    FeedItemSelectionExpendableFragmentFactoryInterface provideFeedItemSelectionExpendableFragmentFactory() {
        return feedItemSelectionExpendableFragmentFactory;
    }
}
