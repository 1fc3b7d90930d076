/*
 * Declares the Dagger graph that injects the paged feeds fragment. It is scoped @PerFragment,
 * takes app-wide objects from the ApplicationComponent, and gets its fragment-level bindings from
 * PagedFeedsModule.
 */
package com.garvonor.pagedFeeds.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.pagedFeeds.presentation.PagedFeedsFragment;
import com.garvonor.pagedFeeds.presentation.di.modules.PagedFeedsModule;

import dagger.Component;

/**
 * Graph of the paged feeds fragment: its presenter comes from the app's presenter factory, picked
 * by the fragment's presenter type.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = PagedFeedsModule.class)
public interface PagedFeedsComponent {
    /**
     * Fills the fragment's injectable fields, so it must run before the fragment reads any of
     * them.
     */
    void inject(PagedFeedsFragment pagedFeedsFragment);
}
