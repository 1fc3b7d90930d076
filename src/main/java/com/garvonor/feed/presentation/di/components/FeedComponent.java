/*
 * Declares a fragment-scoped graph that draws shared services from ApplicationComponent and the
 * feed's own bindings from FeedModule; its one entry point fills a FeedFragment.
 */
package com.garvonor.feed.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.feed.presentation.di.modules.FeedModule;
import com.garvonor.feed.presentation.view.fragment.FeedFragment;

import dagger.Component;

/**
 * The graph of one feed fragment: its presenter, adapter, use cases and data stores, one of each
 * per fragment.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FeedModule.class)
public interface FeedComponent {
    void inject(FeedFragment feedFragment);
}
