/*
 * Creates NotificationsPrefs for Dagger. Each get() call builds a new instance through the empty
 * constructor and then has the members injector fill prefsIO before returning it.
 */
package com.garvonor.notifications.data.persistensy;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NotificationsPrefs_Factory implements Factory<NotificationsPrefs> {
  private final MembersInjector<NotificationsPrefs> membersInjector;

  public NotificationsPrefs_Factory(MembersInjector<NotificationsPrefs> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NotificationsPrefs get() {
    NotificationsPrefs instance = new NotificationsPrefs();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NotificationsPrefs> create(MembersInjector<NotificationsPrefs> membersInjector) {
    return new NotificationsPrefs_Factory(membersInjector);
  }
}
