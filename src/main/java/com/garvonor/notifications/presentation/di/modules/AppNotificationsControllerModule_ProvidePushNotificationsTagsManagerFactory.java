/*
 * Dagger factory for the named tags manager. get() pulls a PushNotificationsTagsManager from the
 * provider and hands it through the module method, which returns the same object.
 */
package com.garvonor.notifications.presentation.di.modules;

import com.garvonor.notifications.presentation.manager.PushNotificationsTagsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNotificationsControllerModule_ProvidePushNotificationsTagsManagerFactory implements Factory<PushNotificationsTagsManager> {
  private final AppNotificationsControllerModule module;

  private final Provider<PushNotificationsTagsManager> tagsManagerProvider;

  public AppNotificationsControllerModule_ProvidePushNotificationsTagsManagerFactory(
      AppNotificationsControllerModule module, Provider<PushNotificationsTagsManager> tagsManagerProvider) {
    assert module != null;
    this.module = module;
    assert tagsManagerProvider != null;
    this.tagsManagerProvider = tagsManagerProvider;
  }

  @Override
  public PushNotificationsTagsManager get() {
    // This factory keeps nothing between calls, so each get() asks the provider and runs the
    // module method again.
    PushNotificationsTagsManager provided = module.providePushNotificationsTagsManager(tagsManagerProvider.get());
    // A null result is rejected because the provides method is not declared @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PushNotificationsTagsManager> create(
      AppNotificationsControllerModule module, Provider<PushNotificationsTagsManager> tagsManagerProvider) {
    return new AppNotificationsControllerModule_ProvidePushNotificationsTagsManagerFactory(module, tagsManagerProvider);
  }
}
