/*
 * Declares the presenter's graph: it takes app-wide objects from ApplicationComponent, adds the
 * module's bindings under the PerPresenter scope, and exposes only inject, which fills the
 * presenter's fields.
 */
package com.garvonor.addFeeds.components;

import com.garvonor.addFeeds.AddFeedsPresenter;
import com.garvonor.addFeeds.modules.AddFeedsPresenterModule;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerPresenter;

import dagger.Component;

/**
 * Graph of the add-feeds presenter: the selection lists' adapter and the use case that saves the
 * selections.
 */
@PerPresenter
@Component(dependencies = ApplicationComponent.class, modules = AddFeedsPresenterModule.class)
public interface AddFeedsPresenterComponent {
    void inject(AddFeedsPresenter addFeedsPresenter);
}
