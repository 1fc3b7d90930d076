/*
 * Builds ReactionsPresenter instances for Dagger from four providers. Each get() draws a value
 * from every provider and passes them to the constructor in this order: percentage use case, send
 * use case, dev level, crash report. Each call therefore yields a new presenter. create is a
 * static shortcut for the constructor.
 */
package com.garvonor.reactions.presentation.presenter;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactionsPresenter_Factory implements Factory<ReactionsPresenter> {
  private final Provider<UseCase> reactionsPercentageUseCaseProvider;

  private final Provider<UseCase> sendReactionsUseCaseProvider;

  private final Provider<String> devLevelProvider;

  private final Provider<CrashReport> crashReportProvider;

  public ReactionsPresenter_Factory(
      Provider<UseCase> reactionsPercentageUseCaseProvider,
      Provider<UseCase> sendReactionsUseCaseProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert reactionsPercentageUseCaseProvider != null;
    this.reactionsPercentageUseCaseProvider = reactionsPercentageUseCaseProvider;
    assert sendReactionsUseCaseProvider != null;
    this.sendReactionsUseCaseProvider = sendReactionsUseCaseProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public ReactionsPresenter get() {
    // Argument order must match the constructor's @Named parameters, because both use cases share
    // the type UseCase and a swap would still compile.
    return new ReactionsPresenter(
        reactionsPercentageUseCaseProvider.get(),
        sendReactionsUseCaseProvider.get(),
        devLevelProvider.get(),
        crashReportProvider.get());
  }

  public static Factory<ReactionsPresenter> create(
      Provider<UseCase> reactionsPercentageUseCaseProvider,
      Provider<UseCase> sendReactionsUseCaseProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    return new ReactionsPresenter_Factory(
        reactionsPercentageUseCaseProvider,
        sendReactionsUseCaseProvider,
        devLevelProvider,
        crashReportProvider);
  }
}
