/*
 * Dagger factory returning the UseCase named updateNotificationsTags. It hands the provider's
 * UpdateNotificationsTags to the module's provides method.
 */
package com.garvonor.notifications.presentation.di.modules;

import com.garvonor.notifications.domain.interactor.UpdateNotificationsTags;
import com.garvonor.domain.interactor.UseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNotificationsControllerModule_ProvideUpdateNotificationsTagsFactory implements Factory<UseCase> {
  private final AppNotificationsControllerModule module;

  private final Provider<UpdateNotificationsTags> updateNotificationsTagsProvider;

  public AppNotificationsControllerModule_ProvideUpdateNotificationsTagsFactory(
      AppNotificationsControllerModule module, Provider<UpdateNotificationsTags> updateNotificationsTagsProvider) {
    assert module != null;
    this.module = module;
    assert updateNotificationsTagsProvider != null;
    this.updateNotificationsTagsProvider = updateNotificationsTagsProvider;
  }

  @Override
  public UseCase get() {
    // No result is kept between calls, so a second get() asks the provider and the module again.
    UseCase provided = module.provideUpdateNotificationsTags(updateNotificationsTagsProvider.get());
    // Fails loudly on a null result, because the provides method is not declared @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static way to build the factory when the component is wired; it only forwards to the
   * constructor.
   */
  public static Factory<UseCase> create(
      AppNotificationsControllerModule module, Provider<UpdateNotificationsTags> updateNotificationsTagsProvider) {
    return new AppNotificationsControllerModule_ProvideUpdateNotificationsTagsFactory(module, updateNotificationsTagsProvider);
  }
}
