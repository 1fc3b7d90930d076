/*
 * Creates NotificationsAdapter instances for Dagger in two steps. The constructor receives the
 * click listener from its provider, and then the members injector fills the field-injected
 * dependencies.
 */
package com.garvonor.notificationssettingspage.presentation.view.adapter;

import com.garvonor.baseviews.interfaces.notifications.NotificationsOnItemClickedListener;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsAdapter_Factory implements Factory<NotificationsAdapter> {
  private final MembersInjector<NotificationsAdapter> membersInjector;

  private final Provider<NotificationsOnItemClickedListener> listenerProvider;

  public NotificationsAdapter_Factory(
      MembersInjector<NotificationsAdapter> membersInjector,
      Provider<NotificationsOnItemClickedListener> listenerProvider) {
    // Java assertions, which run only when assertions are enabled with -ea.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public NotificationsAdapter get() {
    NotificationsAdapter instance = new NotificationsAdapter(listenerProvider.get());
    // Field injection can only follow construction, so appConfig is still null inside the
    // constructor and is set just before the instance is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface.
   */
  public static Factory<NotificationsAdapter> create(
      MembersInjector<NotificationsAdapter> membersInjector,
      Provider<NotificationsOnItemClickedListener> listenerProvider) {
    return new NotificationsAdapter_Factory(membersInjector, listenerProvider);
  }
}
