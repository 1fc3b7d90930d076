/*
 * Creates AppNotificationsController by reading the application, devLevel and crash reporter from
 * providers, calling the constructor, and then passing the object to a members injector. The
 * constructor already injects the annotated fields through its own component, so injectMembers
 * assigns them a second time, and the values left are the ones from this factory's injector. Each
 * get call builds a new controller along with a new internal component.
 */
package com.garvonor.notifications.presentation.supplier;

import com.garvonor.baseviews.application.SportsproApplication;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNotificationsController_Factory implements Factory<AppNotificationsController> {
  private final MembersInjector<AppNotificationsController> membersInjector;

  private final Provider<SportsproApplication> applicationProvider;

  /**
   * Only the String type identifies this provider here; whichever provider is wired in supplies
   * the devLevel value.
   */
  private final Provider<String> devLevelProvider;

  private final Provider<CrashReport> crashReportProvider;

  public AppNotificationsController_Factory(
      MembersInjector<AppNotificationsController> membersInjector,
      Provider<SportsproApplication> applicationProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public AppNotificationsController get() {
    AppNotificationsController instance =
        new AppNotificationsController(
            applicationProvider.get(), devLevelProvider.get(), crashReportProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the providers without reading any of them.
   */
  public static Factory<AppNotificationsController> create(
      MembersInjector<AppNotificationsController> membersInjector,
      Provider<SportsproApplication> applicationProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    return new AppNotificationsController_Factory(
        membersInjector, applicationProvider, devLevelProvider, crashReportProvider);
  }
}
