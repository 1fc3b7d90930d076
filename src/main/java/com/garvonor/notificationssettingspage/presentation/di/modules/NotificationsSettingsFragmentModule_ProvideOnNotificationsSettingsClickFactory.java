/*
 * Supplies the OnNotificationsSettingsClick listener by asking the module on each get(). The
 * module hands back its fragment, so every listener returned is that same fragment.
 */
package com.garvonor.notificationssettingspage.presentation.di.modules;

import com.garvonor.notificationssettingspage.presentation.view.interfaces.OnNotificationsSettingsClick;

import dagger.internal.Factory;

public final class NotificationsSettingsFragmentModule_ProvideOnNotificationsSettingsClickFactory implements Factory<OnNotificationsSettingsClick> {
  private final NotificationsSettingsFragmentModule module;

  public NotificationsSettingsFragmentModule_ProvideOnNotificationsSettingsClickFactory(NotificationsSettingsFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OnNotificationsSettingsClick get() {
    // This is null only if the module was built with a null fragment, and that case fails here
    // with a NullPointerException.
    OnNotificationsSettingsClick provided = module.provideOnNotificationsSettingsClick();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OnNotificationsSettingsClick> create(NotificationsSettingsFragmentModule module) {
    return new NotificationsSettingsFragmentModule_ProvideOnNotificationsSettingsClickFactory(module);
  }
}
