/*
 * Fills the prefsIO field of a NotificationsPrefs from a provider, asking the provider again for
 * each instance injected. A null instance throws NullPointerException; the constructor's null
 * check on the provider runs only when Java assertions are enabled.
 */
package com.garvonor.notifications.data.persistensy;

import com.garvonor.data.persistensy.PrefsIO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsPrefs_MembersInjector implements MembersInjector<NotificationsPrefs> {
  private final Provider<PrefsIO> prefsIOProvider;

  public NotificationsPrefs_MembersInjector(Provider<PrefsIO> prefsIOProvider) {
    assert prefsIOProvider != null;
    this.prefsIOProvider = prefsIOProvider;
  }

  @Override
  public void injectMembers(NotificationsPrefs instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefsIO = prefsIOProvider.get();
  }

  public static MembersInjector<NotificationsPrefs> create(Provider<PrefsIO> prefsIOProvider) {
    return new NotificationsPrefs_MembersInjector(prefsIOProvider);
  }
}
