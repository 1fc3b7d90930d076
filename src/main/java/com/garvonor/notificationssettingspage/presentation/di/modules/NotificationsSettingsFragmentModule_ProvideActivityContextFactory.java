/*
 * Supplies the Context named activityContext by asking the module on each get(); the module reads
 * it from its fragment. No provider is needed because nothing else goes into it.
 */
package com.garvonor.notificationssettingspage.presentation.di.modules;

import android.content.Context;

import dagger.internal.Factory;

public final class NotificationsSettingsFragmentModule_ProvideActivityContextFactory implements Factory<Context> {
  private final NotificationsSettingsFragmentModule module;

  public NotificationsSettingsFragmentModule_ProvideActivityContextFactory(NotificationsSettingsFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // A fragment that is not yet attached gives a null context, which becomes the
    // NullPointerException below.
    Context provided = module.provideActivityContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(NotificationsSettingsFragmentModule module) {
    return new NotificationsSettingsFragmentModule_ProvideActivityContextFactory(module);
  }
}
