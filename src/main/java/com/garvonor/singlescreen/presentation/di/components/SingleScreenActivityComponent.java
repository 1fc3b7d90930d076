/*
 * Declares the activity-scoped Dagger component that injects SingleScreenActivity. It takes
 * application-wide objects from ApplicationComponent and the screen's own bindings from its two
 * modules.
 */
package com.garvonor.singlescreen.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.modules.ActivityModule;
import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.singlescreen.presentation.SingleScreenActivity;
import com.garvonor.singlescreen.presentation.di.modules.SingleScreenActivityModule;

import dagger.Component;

/**
 * Graph of the single-screen host: the fragment it shows and what that fragment takes.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SingleScreenActivityModule.class})
public interface SingleScreenActivityComponent {
    // Fills SingleScreenActivity's injected fields. @PerActivity bindings are built once per
    // component instance and reused on later calls.
    void inject(SingleScreenActivity singleScreenActivity);
}
