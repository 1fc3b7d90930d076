/*
 * Declares the activity-scoped splash component, which takes shared objects from
 * ApplicationComponent and splash bindings from ActivityModule and SplashModule.
 * DaggerSplashComponent implements it.
 */
package com.garvonor.splash.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.modules.ActivityModule;
import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.splash.presentation.di.modules.SplashModule;
import com.garvonor.splash.presentation.view.activity.SplashActivity;

import dagger.Component;

/**
 * Graph of the splash screen: its presenter and the start-up tasks (migration, image cache, the
 * initial api calls).
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SplashModule.class})
public interface SplashComponent {
    // Fills a SplashActivity's injected fields, including those it inherits from BaseActivity.
    void inject(SplashActivity splashActivity);
}
