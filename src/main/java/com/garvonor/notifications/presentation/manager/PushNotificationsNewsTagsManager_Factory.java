/*
 * Creates PushNotificationsNewsTagsManager instances for Dagger. Each get() call builds a new
 * manager with its no-argument constructor and then has the members injector fill its injected
 * fields. create wraps a given injector in a factory.
 */
package com.garvonor.notifications.presentation.manager;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PushNotificationsNewsTagsManager_Factory implements Factory<PushNotificationsNewsTagsManager> {
  private final MembersInjector<PushNotificationsNewsTagsManager> membersInjector;

  public PushNotificationsNewsTagsManager_Factory(
      MembersInjector<PushNotificationsNewsTagsManager> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PushNotificationsNewsTagsManager get() {
    PushNotificationsNewsTagsManager instance = new PushNotificationsNewsTagsManager();
    // Injection runs after construction because the manager's dependencies are fields, not
    // constructor parameters.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PushNotificationsNewsTagsManager> create(
      MembersInjector<PushNotificationsNewsTagsManager> membersInjector) {
    return new PushNotificationsNewsTagsManager_Factory(membersInjector);
  }
}
