/*
 * Fills the five injected fields declared on PagedLeaguesDataPresenter from Dagger providers.
 * Because it is typed on the abstract class, it sets only those fields. Fields that a subclass
 * declares are left alone, and so are fm and pagedFeedsView, which the constructor sets. The
 * constructor or create stores the providers, and each one is read once per injectMembers call.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.entitiy.FeedDefaultSelectorUseCaseData;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.domain.interactors.SubscribeToUserFeedsUpdate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagedLeaguesDataPresenter_MembersInjector
    implements MembersInjector<PagedLeaguesDataPresenter> {
  private final Provider<String> devLevelProvider;

  private final Provider<CrashReport> crashReportProvider;

  private final Provider<SubscribeToUserFeedsUpdate> subscribeToUserFeedsUpdateProvider;

  /**
   * Its value becomes feedDefaultSelectorUseCase, a use case that takes
   * FeedDefaultSelectorUseCaseData and produces an Integer.
   */
  private final Provider<UseCase<FeedDefaultSelectorUseCaseData, Integer>>
      feedDefaultSelectorUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public PagedLeaguesDataPresenter_MembersInjector(
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<SubscribeToUserFeedsUpdate> subscribeToUserFeedsUpdateProvider,
      Provider<UseCase<FeedDefaultSelectorUseCaseData, Integer>> feedDefaultSelectorUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider fails on its first
    // get.
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert subscribeToUserFeedsUpdateProvider != null;
    this.subscribeToUserFeedsUpdateProvider = subscribeToUserFeedsUpdateProvider;
    assert feedDefaultSelectorUseCaseProvider != null;
    this.feedDefaultSelectorUseCaseProvider = feedDefaultSelectorUseCaseProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(PagedLeaguesDataPresenter instance) {
    // Rejects a null target with an explicit message before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are written in declaration order; if a provider throws, the fields before it are
    // already set and the later ones are not.
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.subscribeToUserFeedsUpdate = subscribeToUserFeedsUpdateProvider.get();
    instance.feedDefaultSelectorUseCase = feedDefaultSelectorUseCaseProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<PagedLeaguesDataPresenter> create(
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<SubscribeToUserFeedsUpdate> subscribeToUserFeedsUpdateProvider,
      Provider<UseCase<FeedDefaultSelectorUseCaseData, Integer>> feedDefaultSelectorUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new PagedLeaguesDataPresenter_MembersInjector(
        devLevelProvider,
        crashReportProvider,
        subscribeToUserFeedsUpdateProvider,
        feedDefaultSelectorUseCaseProvider,
        analyticsProvider);
  }
}
