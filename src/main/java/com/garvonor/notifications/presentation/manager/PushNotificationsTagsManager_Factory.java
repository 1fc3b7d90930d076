/*
 * Builds a PushNotificationsTagsManager by calling its constructor with an ApplicationComponent
 * taken from a provider, then handing the new object to a members injector that fills its
 * remaining fields, so each get call yields a new, fully injected instance.
 */
package com.garvonor.notifications.presentation.manager;

import com.garvonor.baseviews.di.components.ApplicationComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationsTagsManager_Factory implements Factory<PushNotificationsTagsManager> {
  private final MembersInjector<PushNotificationsTagsManager> membersInjector;

  private final Provider<ApplicationComponent> applicationComponentProvider;

  public PushNotificationsTagsManager_Factory(
      MembersInjector<PushNotificationsTagsManager> membersInjector,
      Provider<ApplicationComponent> applicationComponentProvider) {
    // The assert checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationComponentProvider != null;
    this.applicationComponentProvider = applicationComponentProvider;
  }

  @Override
  public PushNotificationsTagsManager get() {
    // Both providers are read on every get, so nothing is cached in this factory.
    PushNotificationsTagsManager instance =
        new PushNotificationsTagsManager(applicationComponentProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PushNotificationsTagsManager> create(
      MembersInjector<PushNotificationsTagsManager> membersInjector,
      Provider<ApplicationComponent> applicationComponentProvider) {
    return new PushNotificationsTagsManager_Factory(membersInjector, applicationComponentProvider);
  }
}
