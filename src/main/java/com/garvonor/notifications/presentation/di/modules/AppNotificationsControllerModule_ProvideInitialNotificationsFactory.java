/*
 * Dagger factory for the initialNotifications binding. Each get() asks the provider for an
 * InitialNotifications, passes it through the module's provides method and returns the result as a
 * UseCase.
 */
package com.garvonor.notifications.presentation.di.modules;

import com.garvonor.notifications.domain.interactor.InitialNotifications;
import com.garvonor.domain.interactor.UseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNotificationsControllerModule_ProvideInitialNotificationsFactory implements Factory<UseCase> {
  private final AppNotificationsControllerModule module;

  private final Provider<InitialNotifications> initialNotificationsProvider;

  public AppNotificationsControllerModule_ProvideInitialNotificationsFactory(
      AppNotificationsControllerModule module, Provider<InitialNotifications> initialNotificationsProvider) {
    // These asserts run only when the JVM has assertions on. Otherwise a null argument surfaces
    // later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert initialNotificationsProvider != null;
    this.initialNotificationsProvider = initialNotificationsProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideInitialNotifications(initialNotificationsProvider.get());
    // The provides method is not marked @Nullable, so a null result is refused here rather than
    // injected into a consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      AppNotificationsControllerModule module, Provider<InitialNotifications> initialNotificationsProvider) {
    return new AppNotificationsControllerModule_ProvideInitialNotificationsFactory(module, initialNotificationsProvider);
  }
}
