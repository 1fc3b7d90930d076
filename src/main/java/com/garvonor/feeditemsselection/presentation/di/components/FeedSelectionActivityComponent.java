/*
 * Declares an activity-scoped graph that joins the objects ApplicationComponent exposes with
 * ActivityModule and FeedSelectionActivityModule. @PerActivity bindings live as long as one
 * component instance.
 */
package com.garvonor.feeditemsselection.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.modules.ActivityModule;
import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionActivityModule;
import com.garvonor.feeditemsselection.presentation.view.activity.FeedItemsSelectionActivity;

import dagger.Component;

/**
 * Graph of the onboarding selection activity: its presenter and the next-button use cases.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, FeedSelectionActivityModule.class})
public interface FeedSelectionActivityComponent {
    // Fills the activity's @Inject members, so it must run before the activity uses them.
    void inject(FeedItemsSelectionActivity activity);
}
