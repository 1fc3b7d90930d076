/*
 * Builds FeedNewsTagFragmentPresenter instances for Dagger by taking each constructor argument
 * from its own Provider on every get call.
 */
package com.garvonor.notificationssettingspage.presentation.presenter;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedNewsTagFragmentPresenter_Factory
    implements Factory<FeedNewsTagFragmentPresenter> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<String> devLevelProvider;

  private final Provider<CrashReport> crashReportProvider;

  public FeedNewsTagFragmentPresenter_Factory(
      Provider<UseCase> useCaseProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    // These null checks are Java assertions, so they run only when assertions are enabled with
    // -ea; otherwise a null provider is only noticed when get dereferences it.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public FeedNewsTagFragmentPresenter get() {
    // Every call asks all three providers again and returns a new presenter; whether the use case
    // and crash report are shared depends on how those providers are scoped.
    return new FeedNewsTagFragmentPresenter(
        useCaseProvider.get(), devLevelProvider.get(), crashReportProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface.
   */
  public static Factory<FeedNewsTagFragmentPresenter> create(
      Provider<UseCase> useCaseProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    return new FeedNewsTagFragmentPresenter_Factory(
        useCaseProvider, devLevelProvider, crashReportProvider);
  }
}
