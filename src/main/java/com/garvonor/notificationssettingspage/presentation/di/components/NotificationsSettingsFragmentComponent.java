/*
 * Declares the PerFragment-scoped Dagger component for NotificationsSettingsFragment. App-wide
 * objects come from ApplicationComponent and the list's own bindings from
 * NotificationsSettingsFragmentModule.
 */
package com.garvonor.notificationssettingspage.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.notificationssettingspage.presentation.di.modules.NotificationsSettingsFragmentModule;
import com.garvonor.notificationssettingspage.presentation.view.fragment.NotificationsSettingsFragment;

import dagger.Component;

/**
 * Graph of the notification settings list: its adapter, presenter and use cases.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = NotificationsSettingsFragmentModule.class)
public interface NotificationsSettingsFragmentComponent {
    /**
     * Fills the fragment's injected fields; call it before the fragment reads any of them.
     */
    void inject(NotificationsSettingsFragment notificationsSettingsFragment);
}
