/*
 * Declares the injection entry point for AppMatchNotificationsHelper, wired from
 * AppMatchNotificationsHelperModule plus objects exposed by ApplicationComponent; both must be
 * given to the builder before build().
 */
package com.garvonor.notificationssettingspage.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.notificationssettingspage.presentation.di.modules.AppMatchNotificationsHelperModule;
import com.garvonor.notificationssettingspage.presentation.view.helpers.AppMatchNotificationsHelper;

import dagger.Component;

/**
 * Graph of one match notifications helper: its adapter and its three use cases.
 */
@Component(dependencies = ApplicationComponent.class, modules = AppMatchNotificationsHelperModule.class)
public interface AppMatchNotificationsHelperComponent {
    /**
     * Sets the helper's injected fields; call it once the helper exists and before it uses any of
     * them.
     */
    void inject(AppMatchNotificationsHelper appMatchNotificationsHelper);
}
