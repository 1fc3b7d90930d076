/*
 * Dagger generates the implementation of this per-activity graph, which reads shared services from
 * ApplicationComponent and bindings from ActivityModule and MatchPageActivityModule.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.modules.ActivityModule;
import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.scores.presentation.view.activitys.MatchPageActivity;

import dagger.Component;

/**
 * Graph of the match page activity: its presenter, the match page use case and the notifications
 * helper.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MatchPageActivityModule.class})
public interface MatchPageActivityComponent {
    // Fills the activity's injected fields; scoped values are shared only within one component
    // instance.
    void inject(MatchPageActivity matchPageActivity);
}
