/*
 * Fills MatchPagePresenter's four injected fields from stored providers, calling each provider
 * once per injectMembers call; matchPageView is left to setMatchPageView.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchPagePresenter_MembersInjector implements MembersInjector<MatchPagePresenter> {
  /**
   * The two use case providers differ only in type arguments, UseCase<Void, Void> for
   * notifications and UseCase<Void, MatchPageDataViewItem> for match data.
   */
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  private final Provider<UseCase<Void, Void>> notificationsUseCaseProvider;
  private final Provider<UseCase<Void, MatchPageDataViewItem>> matchDataUseCaseProvider;

  public MatchPagePresenter_MembersInjector(
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<UseCase<Void, Void>> notificationsUseCaseProvider,
      Provider<UseCase<Void, MatchPageDataViewItem>> matchDataUseCaseProvider) {
    // Checked only when Java assertions are enabled.
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert notificationsUseCaseProvider != null;
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    assert matchDataUseCaseProvider != null;
    this.matchDataUseCaseProvider = matchDataUseCaseProvider;
  }

  @Override
  public void injectMembers(MatchPagePresenter instance) {
    // Rejects a null instance before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter's create uses all four values, so injection has to finish before create runs.
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.notificationsUseCase = notificationsUseCaseProvider.get();
    instance.matchDataUseCase = matchDataUseCaseProvider.get();
  }

  /**
   * Static shortcut to the constructor; the arguments follow the same order, with devLevel and
   * crashReport first.
   */
  public static MembersInjector<MatchPagePresenter> create(
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<UseCase<Void, Void>> notificationsUseCaseProvider,
      Provider<UseCase<Void, MatchPageDataViewItem>> matchDataUseCaseProvider) {
    return new MatchPagePresenter_MembersInjector(
        devLevelProvider,
        crashReportProvider,
        notificationsUseCaseProvider,
        matchDataUseCaseProvider);
  }
}
