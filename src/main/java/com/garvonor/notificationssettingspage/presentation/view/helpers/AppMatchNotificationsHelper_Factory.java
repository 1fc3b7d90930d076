/*
 * Creates AppMatchNotificationsHelper instances: get builds one from a listener and an application
 * component taken from the providers, then runs the members injector on it. The helper's
 * constructor already injects its fields through its own component, so get assigns every @Inject
 * field a second time, and the values from this injector are the ones that remain.
 */
package com.garvonor.notificationssettingspage.presentation.view.helpers;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.notifications.NotificationsListener;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMatchNotificationsHelper_Factory implements Factory<AppMatchNotificationsHelper> {
  private final MembersInjector<AppMatchNotificationsHelper> membersInjector;
  private final Provider<NotificationsListener> listenerProvider;
  private final Provider<ApplicationComponent> componentProvider;

  public AppMatchNotificationsHelper_Factory(MembersInjector<AppMatchNotificationsHelper> membersInjector, Provider<NotificationsListener> listenerProvider, Provider<ApplicationComponent> componentProvider) {
    // Checked only when assertions are enabled in the JVM.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  @Override
  public AppMatchNotificationsHelper get() {
    // A new helper is made on every call, each building its own component inside the constructor.
    AppMatchNotificationsHelper instance = new AppMatchNotificationsHelper(listenerProvider.get(), componentProvider.get());
    // Runs after construction, overwriting the fields the constructor injected.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AppMatchNotificationsHelper> create(MembersInjector<AppMatchNotificationsHelper> membersInjector, Provider<NotificationsListener> listenerProvider, Provider<ApplicationComponent> componentProvider) {
    return new AppMatchNotificationsHelper_Factory(membersInjector, listenerProvider, componentProvider);
  }
}
