/*
 * Declares the activity-scoped graph that DaggerWhiteLabelWelcomeActivityComponent implements. It
 * joins ApplicationComponent with ActivityModule and WhiteLabelWelcomeActivityModule.
 */
package com.garvonor.feeditemsselection.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.modules.ActivityModule;
import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.feeditemsselection.presentation.di.modules.WhiteLabelWelcomeActivityModule;
import com.garvonor.feeditemsselection.presentation.view.activity.WhiteLabelWelcomeActivity;

import dagger.Component;

/**
 * Graph of the white-label welcome screen: the league and team fetcher, selection and persisting.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, WhiteLabelWelcomeActivityModule.class})
public interface WhiteLabelWelcomeActivityComponent {
    // The only entry point: the component exposes no objects directly, so the activity gets
    // everything through its injected fields.
    void inject(WhiteLabelWelcomeActivity activity);
}
