/*
 * Declares an unscoped Dagger graph for PagedStatsFragment. Its bindings come from
 * PagedStatsFragmentModule plus ApplicationComponent, and inject fills the fields of a fragment
 * the caller already created.
 */
package com.garvonor.scores.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.scores.presentation.di.modules.PagedStatsFragmentModule;
import com.garvonor.scores.presentation.view.fragments.PagedStatsFragment;

import dagger.Component;

/**
 * Graph of one league's player statistics page.
 */
@Component(dependencies = ApplicationComponent.class, modules = PagedStatsFragmentModule.class)
public interface PagedStatsFragmentComponent {
    void inject(PagedStatsFragment pagedStatsFragment);
}
