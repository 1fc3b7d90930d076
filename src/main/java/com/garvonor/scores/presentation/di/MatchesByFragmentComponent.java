/*
 * Dagger generates this per-fragment graph over ApplicationComponent and MatchesByFragmentModule.
 * Scoped values live in one component instance, so a separate component per list page gives each
 * page its own instances.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.scores.presentation.view.fragments.MatchesByFragment;

import dagger.Component;

/**
 * Graph of one matches list page: its adapter, presenter and use cases.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = MatchesByFragmentModule.class)
public interface MatchesByFragmentComponent {
    void inject(MatchesByFragment matchesByFragment);
}
