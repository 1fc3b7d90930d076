/*
 * Assigns the eight field-injected dependencies of AppNotificationsController: two preference
 * stores, the tags manager and five use cases. The five use case providers share the type
 * Provider<UseCase>, so only their position in the constructor and in create links each one to its
 * field; swapping two of those arguments still compiles but wires the wrong use case. Each
 * provider is read once per injectMembers call.
 */
package com.garvonor.notifications.presentation.supplier;

import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notifications.data.persistensy.NotificationsPrefs;
import com.garvonor.notifications.presentation.manager.PushNotificationsTagsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppNotificationsController_MembersInjector
    implements MembersInjector<AppNotificationsController> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<NotificationsPrefs> notificationsPrefsProvider;

  private final Provider<PushNotificationsTagsManager> tagsManagerProvider;

  /**
   * Feeds the sendPnTagsUseCase field, which is named "sendPNTags" at its injection point; the
   * four providers below follow the same pattern for their named use cases.
   */
  private final Provider<UseCase> sendPnTagsProvider;

  private final Provider<UseCase> quietTimeIntervalProvider;

  private final Provider<UseCase> initialNotificationsProvider;

  private final Provider<UseCase> updateExistingTagsProvider;

  private final Provider<UseCase> updateNotificationsTagsProvider;

  public AppNotificationsController_MembersInjector(
      Provider<Prefs> prefsProvider,
      Provider<NotificationsPrefs> notificationsPrefsProvider,
      Provider<PushNotificationsTagsManager> tagsManagerProvider,
      Provider<UseCase> sendPnTagsProvider,
      Provider<UseCase> quietTimeIntervalProvider,
      Provider<UseCase> initialNotificationsProvider,
      Provider<UseCase> updateExistingTagsProvider,
      Provider<UseCase> updateNotificationsTagsProvider) {
    // As in the other classes here, these asserts fire only when Java assertions are enabled.
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert notificationsPrefsProvider != null;
    this.notificationsPrefsProvider = notificationsPrefsProvider;
    assert tagsManagerProvider != null;
    this.tagsManagerProvider = tagsManagerProvider;
    assert sendPnTagsProvider != null;
    this.sendPnTagsProvider = sendPnTagsProvider;
    assert quietTimeIntervalProvider != null;
    this.quietTimeIntervalProvider = quietTimeIntervalProvider;
    assert initialNotificationsProvider != null;
    this.initialNotificationsProvider = initialNotificationsProvider;
    assert updateExistingTagsProvider != null;
    this.updateExistingTagsProvider = updateExistingTagsProvider;
    assert updateNotificationsTagsProvider != null;
    this.updateNotificationsTagsProvider = updateNotificationsTagsProvider;
  }

  @Override
  public void injectMembers(AppNotificationsController instance) {
    // A null target throws before any provider is read, so no field is left partly set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The preferences and the tags manager are set before the use cases; none of these assignments
    // reads another field.
    instance.prefs = prefsProvider.get();
    instance.notificationsPrefs = notificationsPrefsProvider.get();
    instance.tagsManager = tagsManagerProvider.get();
    // Use case fields are filled in the same order as the constructor parameters, from sendPnTags
    // first to updateNotificationsTags last.
    instance.sendPnTagsUseCase = sendPnTagsProvider.get();
    instance.quietTimeIntervalUseCase = quietTimeIntervalProvider.get();
    instance.initialNotificationsUseCase = initialNotificationsProvider.get();
    instance.updateExistingTagsUseCase = updateExistingTagsProvider.get();
    instance.updateNotificationsTagsUseCase = updateNotificationsTagsProvider.get();
  }

  /**
   * Static builder with the same argument order as the constructor; the five UseCase providers
   * must be passed in the order of the fields they fill.
   */
  public static MembersInjector<AppNotificationsController> create(
      Provider<Prefs> prefsProvider,
      Provider<NotificationsPrefs> notificationsPrefsProvider,
      Provider<PushNotificationsTagsManager> tagsManagerProvider,
      Provider<UseCase> sendPnTagsProvider,
      Provider<UseCase> quietTimeIntervalProvider,
      Provider<UseCase> initialNotificationsProvider,
      Provider<UseCase> updateExistingTagsProvider,
      Provider<UseCase> updateNotificationsTagsProvider) {
    return new AppNotificationsController_MembersInjector(
        prefsProvider,
        notificationsPrefsProvider,
        tagsManagerProvider,
        sendPnTagsProvider,
        quietTimeIntervalProvider,
        initialNotificationsProvider,
        updateExistingTagsProvider,
        updateNotificationsTagsProvider);
  }
}
