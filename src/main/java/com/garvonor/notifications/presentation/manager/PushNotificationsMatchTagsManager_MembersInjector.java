/*
 * Fills the three @Inject fields of a PushNotificationsMatchTagsManager from Dagger providers:
 * NotificationsPrefs, Prefs and AppConfig. The constructor keeps the providers, with assert checks
 * that only run when JVM assertions are enabled. injectMembers reads each provider again on every
 * call, so the scope of each binding decides whether managers share objects.
 */
package com.garvonor.notifications.presentation.manager;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.notifications.data.persistensy.NotificationsPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationsMatchTagsManager_MembersInjector implements MembersInjector<PushNotificationsMatchTagsManager> {
  private final Provider<NotificationsPrefs> notificationsPrefsProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<AppConfig> appConfigProvider;

  public PushNotificationsMatchTagsManager_MembersInjector(Provider<NotificationsPrefs> notificationsPrefsProvider, Provider<Prefs> prefsProvider, Provider<AppConfig> appConfigProvider) {
    assert notificationsPrefsProvider != null;
    this.notificationsPrefsProvider = notificationsPrefsProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(PushNotificationsMatchTagsManager instance) {
    // A null target fails with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, so this class must stay in the manager's package to assign
    // them.
    instance.notificationsPrefs = notificationsPrefsProvider.get();
    instance.prefs = prefsProvider.get();
    instance.appConfig = appConfigProvider.get();
  }

  public static MembersInjector<PushNotificationsMatchTagsManager> create(Provider<NotificationsPrefs> notificationsPrefsProvider, Provider<Prefs> prefsProvider, Provider<AppConfig> appConfigProvider) {
    return new PushNotificationsMatchTagsManager_MembersInjector(notificationsPrefsProvider, prefsProvider, appConfigProvider);
  }
}
