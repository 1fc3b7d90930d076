/*
 * Dagger generates this per-fragment graph over ApplicationComponent and MatchPageFragmentModule.
 * Its inject method takes the abstract type, so only members declared on MatchPageFragmentAbstract
 * and its supertypes are filled, even when a subclass is passed.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.scores.presentation.view.fragments.MatchPageFragmentAbstract;

import dagger.Component;

/**
 * Graph of the match page header fragments (with or without the tabs).
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = MatchPageFragmentModule.class)
public interface MatchPageFragmentComponent {
    void inject(MatchPageFragmentAbstract matchPageFragment);
}
