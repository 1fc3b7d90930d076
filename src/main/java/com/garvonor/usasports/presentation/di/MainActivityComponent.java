/*
 * Dagger component scoped to one activity. It builds on ApplicationComponent and combines
 * ActivityModule with MainActivityModule to inject MainActivity.
 */
package com.garvonor.usasports.presentation.di;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.modules.ActivityModule;
import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.usasports.presentation.MainActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, MainActivityModule.class}
)
public interface MainActivityComponent extends ApplicationComponent {
    // Fills MainActivity's injected members from both modules and from the parent component's
    // bindings.
    void inject(MainActivity mainActivity);
}
