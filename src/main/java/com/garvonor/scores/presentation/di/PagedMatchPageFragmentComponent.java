/*
 * Builds the per-fragment object graph for PagedMatchPageFragment from
 * PagedMatchPageFragmentModule plus what ApplicationComponent exposes, and fills that fragment's
 * injected members through inject().
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.scores.presentation.view.fragments.PagedMatchPageFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class,
        modules = {PagedMatchPageFragmentModule.class})
public interface PagedMatchPageFragmentComponent {
    void inject(PagedMatchPageFragment matchPageFragment);
}
