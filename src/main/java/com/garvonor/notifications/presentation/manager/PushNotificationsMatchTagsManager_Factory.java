/*
 * Creates PushNotificationsMatchTagsManager instances for Dagger. Each get() call builds a new
 * manager with its no-argument constructor and then has the members injector fill its injected
 * fields. create wraps a given injector in a factory.
 */
package com.garvonor.notifications.presentation.manager;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PushNotificationsMatchTagsManager_Factory implements Factory<PushNotificationsMatchTagsManager> {
  private final MembersInjector<PushNotificationsMatchTagsManager> membersInjector;

  public PushNotificationsMatchTagsManager_Factory(
      MembersInjector<PushNotificationsMatchTagsManager> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PushNotificationsMatchTagsManager get() {
    PushNotificationsMatchTagsManager instance = new PushNotificationsMatchTagsManager();
    // Injection runs after construction because the manager's dependencies are fields, not
    // constructor parameters.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PushNotificationsMatchTagsManager> create(
      MembersInjector<PushNotificationsMatchTagsManager> membersInjector) {
    return new PushNotificationsMatchTagsManager_Factory(membersInjector);
  }
}
