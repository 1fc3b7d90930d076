/*
 * Supplies NotificationsAdapter instances by asking the module for one on each get(). It needs no
 * provider because the module builds the adapter itself from the helper it holds.
 */
package com.garvonor.notificationssettingspage.presentation.di.modules;

import com.garvonor.notificationssettingspage.presentation.view.adapter.NotificationsAdapter;

import dagger.internal.Factory;

public final class AppMatchNotificationsHelperModule_ProvideNotificationsAdapterFactory implements Factory<NotificationsAdapter> {
  private final AppMatchNotificationsHelperModule module;

  public AppMatchNotificationsHelperModule_ProvideNotificationsAdapterFactory(AppMatchNotificationsHelperModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NotificationsAdapter get() {
    // Each call yields a new adapter, because the module constructs one with new every time; the
    // result therefore cannot be null, but it is still checked.
    NotificationsAdapter provided = module.provideNotificationsAdapter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NotificationsAdapter> create(AppMatchNotificationsHelperModule module) {
    return new AppMatchNotificationsHelperModule_ProvideNotificationsAdapterFactory(module);
  }
}
