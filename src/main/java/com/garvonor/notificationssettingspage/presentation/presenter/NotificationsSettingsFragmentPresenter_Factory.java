/*
 * Builds NotificationsSettingsFragmentPresenter instances for Dagger, taking two use cases, the
 * devLevel string and the crash reporter from their providers on every get call.
 */
package com.garvonor.notificationssettingspage.presentation.presenter;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsSettingsFragmentPresenter_Factory
    implements Factory<NotificationsSettingsFragmentPresenter> {
  /**
   * Both use-case providers have the same type Provider<UseCase>, so only their position tells
   * them apart.
   */
  private final Provider<UseCase> silentModeUseCaseProvider;

  private final Provider<UseCase> teamLeagueUseCaseProvider;

  private final Provider<String> devLevelProvider;

  private final Provider<CrashReport> crashReportProvider;

  public NotificationsSettingsFragmentPresenter_Factory(
      Provider<UseCase> silentModeUseCaseProvider,
      Provider<UseCase> teamLeagueUseCaseProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    // Java assertions: they check for null only when assertions are enabled with -ea.
    assert silentModeUseCaseProvider != null;
    this.silentModeUseCaseProvider = silentModeUseCaseProvider;
    assert teamLeagueUseCaseProvider != null;
    this.teamLeagueUseCaseProvider = teamLeagueUseCaseProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public NotificationsSettingsFragmentPresenter get() {
    // The argument order must match the constructor: silent-mode use case first, team/league
    // second. Swapping the two would still compile but would run the wrong use case in each stage
    // of the presenter's load.
    return new NotificationsSettingsFragmentPresenter(
        silentModeUseCaseProvider.get(),
        teamLeagueUseCaseProvider.get(),
        devLevelProvider.get(),
        crashReportProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface; it takes its
   * arguments in the same order as the constructor.
   */
  public static Factory<NotificationsSettingsFragmentPresenter> create(
      Provider<UseCase> silentModeUseCaseProvider,
      Provider<UseCase> teamLeagueUseCaseProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    return new NotificationsSettingsFragmentPresenter_Factory(
        silentModeUseCaseProvider,
        teamLeagueUseCaseProvider,
        devLevelProvider,
        crashReportProvider);
  }
}
