/*
 * Creates NotificationsSettingsAdapter instances for Dagger: it calls the empty constructor and
 * then lets the members injector set every dependency field.
 */
package com.garvonor.notificationssettingspage.presentation.view.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NotificationsSettingsAdapter_Factory implements Factory<NotificationsSettingsAdapter> {
  private final MembersInjector<NotificationsSettingsAdapter> membersInjector;

  public NotificationsSettingsAdapter_Factory(
      MembersInjector<NotificationsSettingsAdapter> membersInjector) {
    // Java assertion, which checks for null only when assertions are enabled with -ea.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NotificationsSettingsAdapter get() {
    NotificationsSettingsAdapter instance = new NotificationsSettingsAdapter();
    // Until this line runs, the click listener, appConfig, analytics and context fields are all
    // null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface.
   */
  public static Factory<NotificationsSettingsAdapter> create(
      MembersInjector<NotificationsSettingsAdapter> membersInjector) {
    return new NotificationsSettingsAdapter_Factory(membersInjector);
  }
}
