/*
 * Declares an unscoped component with no module, so ApplicationComponent must expose everything
 * SilentModeSettingsFragment injects.
 */
package com.garvonor.notificationssettingspage.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.notificationssettingspage.presentation.view.fragment.SilentModeSettingsFragment;

import dagger.Component;

/**
 * Graph of the silent-mode screen, which only needs the prefs, config and analytics.
 */
@Component(dependencies = ApplicationComponent.class)
public interface NotificationsSilentModeFragmentComponent {
    void inject(SilentModeSettingsFragment silentModeSettingsFragment);
}
