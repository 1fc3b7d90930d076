/*
 * Dagger factory for the updateExistingNotificationsTagsMap binding. Each get() takes an
 * UpdateExistingNotificationsTagsMap from the provider and passes it through the module method to
 * yield a UseCase.
 */
package com.garvonor.notifications.presentation.di.modules;

import com.garvonor.notifications.domain.interactor.UpdateExistingNotificationsTagsMap;
import com.garvonor.domain.interactor.UseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNotificationsControllerModule_ProvideUpdateExistingNotificationsTagsMapFactory implements Factory<UseCase> {
  private final AppNotificationsControllerModule module;

  private final Provider<UpdateExistingNotificationsTagsMap> updateExistingNotificationsTagsMapProvider;

  /**
   * The module instance is held because its provides method is an instance method. When assertions
   * are off, a null module only shows up as a NullPointerException in get().
   */
  public AppNotificationsControllerModule_ProvideUpdateExistingNotificationsTagsMapFactory(
      AppNotificationsControllerModule module, Provider<UpdateExistingNotificationsTagsMap> updateExistingNotificationsTagsMapProvider) {
    assert module != null;
    this.module = module;
    assert updateExistingNotificationsTagsMapProvider != null;
    this.updateExistingNotificationsTagsMapProvider = updateExistingNotificationsTagsMapProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideUpdateExistingNotificationsTagsMap(updateExistingNotificationsTagsMapProvider.get());
    // Throws instead of returning null because the binding is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      AppNotificationsControllerModule module, Provider<UpdateExistingNotificationsTagsMap> updateExistingNotificationsTagsMapProvider) {
    return new AppNotificationsControllerModule_ProvideUpdateExistingNotificationsTagsMapFactory(module, updateExistingNotificationsTagsMapProvider);
  }
}
