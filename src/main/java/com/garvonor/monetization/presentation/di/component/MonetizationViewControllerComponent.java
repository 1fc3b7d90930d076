/*
 * Declares a Dagger component whose generated implementation fills the monetization views
 * controller's injected fields, using bindings from MonetizationViewControllerModule and from the
 * methods ApplicationComponent exposes.
 */
package com.garvonor.monetization.presentation.di.component;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.monetization.presentation.controllers.AppMonetizationViewsController;
import com.garvonor.monetization.presentation.di.module.MonetizationViewControllerModule;

import dagger.Component;

/**
 * Graph of the monetization controller: its managers and use cases, built on what
 * ApplicationComponent exposes.
 */
@Component(dependencies = ApplicationComponent.class,
        modules = {MonetizationViewControllerModule.class})
public interface MonetizationViewControllerComponent {
    // Fills the given controller's members in place; those fields stay unset until this runs.
    void inject(AppMonetizationViewsController monetizationViewsController);
}
