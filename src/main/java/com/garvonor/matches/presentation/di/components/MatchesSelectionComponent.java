/*
 * Declares the graph, marked @PerFragment, that takes app-wide bindings from ApplicationComponent
 * and screen bindings from MatchesSelectionModule; its one inject method fills a
 * MatchesSelectionFragment's injected members.
 */
package com.garvonor.matches.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.matches.presentation.di.modules.MatchesSelectionModule;
import com.garvonor.matches.presentation.view.fragment.MatchesSelectionFragment;

import dagger.Component;

/**
 * Graph of the scores league list.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = MatchesSelectionModule.class)
public interface MatchesSelectionComponent {
    void inject(MatchesSelectionFragment matchesSelectionFragment);
}
