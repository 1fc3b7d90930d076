/*
 * Declares the PerActivity-scoped Dagger component that injects AppNotificationsController, with
 * bindings from AppNotificationsControllerModule and from the methods ApplicationComponent
 * exposes.
 */
package com.garvonor.notifications.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.notifications.presentation.di.modules.AppNotificationsControllerModule;
import com.garvonor.notifications.presentation.supplier.AppNotificationsController;

import dagger.Component;

/**
 * Graph of the notifications controller: one tags manager shared by the controller and its use
 * cases.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = AppNotificationsControllerModule.class)
public interface AppNotificationsControllerComponent {
    /**
     * Scoped bindings are shared only within one component instance, so a newly built component
     * gives fresh ones.
     */
    void inject(AppNotificationsController appNotificationsController);
}
