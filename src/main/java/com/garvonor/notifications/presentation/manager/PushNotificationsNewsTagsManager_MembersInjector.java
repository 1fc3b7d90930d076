/*
 * Fills the NotificationsPrefs and Prefs fields of a PushNotificationsNewsTagsManager from Dagger
 * providers. The asserts only run when JVM assertions are enabled, and injectMembers reads each
 * provider again on every call.
 */
package com.garvonor.notifications.presentation.manager;

import com.garvonor.data.persistensy.Prefs;
import com.garvonor.notifications.data.persistensy.NotificationsPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationsNewsTagsManager_MembersInjector implements MembersInjector<PushNotificationsNewsTagsManager> {
  private final Provider<NotificationsPrefs> notificationsPrefsProvider;
  private final Provider<Prefs> prefsProvider;

  public PushNotificationsNewsTagsManager_MembersInjector(Provider<NotificationsPrefs> notificationsPrefsProvider, Provider<Prefs> prefsProvider) {
    assert notificationsPrefsProvider != null;
    this.notificationsPrefsProvider = notificationsPrefsProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(PushNotificationsNewsTagsManager instance) {
    // A null target fails with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, so this class must stay in the manager's package to assign
    // them.
    instance.notificationsPrefs = notificationsPrefsProvider.get();
    instance.prefs = prefsProvider.get();
  }

  public static MembersInjector<PushNotificationsNewsTagsManager> create(Provider<NotificationsPrefs> notificationsPrefsProvider, Provider<Prefs> prefsProvider) {
    return new PushNotificationsNewsTagsManager_MembersInjector(notificationsPrefsProvider, prefsProvider);
  }
}
