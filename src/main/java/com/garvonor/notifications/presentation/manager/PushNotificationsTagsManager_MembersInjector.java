/*
 * Fills the field-injected dependencies of a PushNotificationsTagsManager: the news and match tag
 * managers, notification preferences, general preferences and app configuration. Each dependency
 * comes from its own provider and is read once per injectMembers call, so whether objects are
 * shared or fresh depends on how those providers are bound. The factory in this package calls
 * injectMembers right after the constructor, so these fields are not yet set while the constructor
 * runs.
 */
package com.garvonor.notifications.presentation.manager;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.notifications.data.persistensy.NotificationsPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationsTagsManager_MembersInjector
    implements MembersInjector<PushNotificationsTagsManager> {
  private final Provider<PushNotificationsNewsTagsManager> newsTagsManagerProvider;

  private final Provider<PushNotificationsMatchTagsManager> matchTagsManagerProvider;

  private final Provider<NotificationsPrefs> notificationsPrefsProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AppConfig> appConfigProvider;

  public PushNotificationsTagsManager_MembersInjector(
      Provider<PushNotificationsNewsTagsManager> newsTagsManagerProvider,
      Provider<PushNotificationsMatchTagsManager> matchTagsManagerProvider,
      Provider<NotificationsPrefs> notificationsPrefsProvider,
      Provider<Prefs> prefsProvider,
      Provider<AppConfig> appConfigProvider) {
    assert newsTagsManagerProvider != null;
    this.newsTagsManagerProvider = newsTagsManagerProvider;
    assert matchTagsManagerProvider != null;
    this.matchTagsManagerProvider = matchTagsManagerProvider;
    assert notificationsPrefsProvider != null;
    this.notificationsPrefsProvider = notificationsPrefsProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(PushNotificationsTagsManager instance) {
    // A null instance fails with a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they must stay accessible from this package in the target
    // class; they are assigned in the same order as the constructor parameters.
    instance.newsTagsManager = newsTagsManagerProvider.get();
    instance.matchTagsManager = matchTagsManagerProvider.get();
    instance.notificationsPrefs = notificationsPrefsProvider.get();
    instance.prefs = prefsProvider.get();
    instance.appConfig = appConfigProvider.get();
  }

  /**
   * Static entry point that wraps the five providers without reading them; nothing is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<PushNotificationsTagsManager> create(
      Provider<PushNotificationsNewsTagsManager> newsTagsManagerProvider,
      Provider<PushNotificationsMatchTagsManager> matchTagsManagerProvider,
      Provider<NotificationsPrefs> notificationsPrefsProvider,
      Provider<Prefs> prefsProvider,
      Provider<AppConfig> appConfigProvider) {
    return new PushNotificationsTagsManager_MembersInjector(
        newsTagsManagerProvider,
        matchTagsManagerProvider,
        notificationsPrefsProvider,
        prefsProvider,
        appConfigProvider);
  }
}
