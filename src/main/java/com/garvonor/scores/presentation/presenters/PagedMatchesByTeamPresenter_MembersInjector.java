/*
 * Fills the seven injected fields of PagedMatchesByTeamPresenter from providers handed over at
 * construction. Each injectMembers call asks every provider once and writes the value straight
 * into the presenter's package-private fields, which is why this class sits in the same package.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.FeedDefaultSelectorUseCaseData;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.presentation.view.adapters.PagedMatchesByTeamAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class PagedMatchesByTeamPresenter_MembersInjector implements MembersInjector<PagedMatchesByTeamPresenter> {
  /**
   * Each provider is asked once per injection; whether it returns a new or a shared instance
   * depends on how the value is bound.
   */
  private final Provider<PagedMatchesByTeamAdapter> adapterProvider;

  private final Provider<String> devLevelProvider;

  private final Provider<CrashReport> crashReportProvider;

  private final Provider<UseCase<FeedDefaultSelectorUseCaseData, Integer>> feedDefaultSelectorProvider;

  private final Provider<UseCase<FeedDataEnum, List<FeedDataItemEntity>>> userFeedsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  public PagedMatchesByTeamPresenter_MembersInjector(
      Provider<PagedMatchesByTeamAdapter> adapterProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<UseCase<FeedDefaultSelectorUseCaseData, Integer>> feedDefaultSelectorProvider,
      Provider<UseCase<FeedDataEnum, List<FeedDataItemEntity>>> userFeedsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppConfig> appConfigProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails with a NullPointerException on the first injectMembers call.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert feedDefaultSelectorProvider != null;
    this.feedDefaultSelectorProvider = feedDefaultSelectorProvider;
    assert userFeedsProvider != null;
    this.userFeedsProvider = userFeedsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Static factory that behaves exactly like the constructor.
   */
  public static MembersInjector<PagedMatchesByTeamPresenter> create(
      Provider<PagedMatchesByTeamAdapter> adapterProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<UseCase<FeedDefaultSelectorUseCaseData, Integer>> feedDefaultSelectorProvider,
      Provider<UseCase<FeedDataEnum, List<FeedDataItemEntity>>> userFeedsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppConfig> appConfigProvider) {
    return new PagedMatchesByTeamPresenter_MembersInjector(adapterProvider, devLevelProvider, crashReportProvider, feedDefaultSelectorProvider, userFeedsProvider, analyticsProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(PagedMatchesByTeamPresenter instance) {
    // The explicit check replaces a bare NullPointerException at the first field write with a
    // clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order. If a provider throws, the fields before it stay set and the
    // ones after keep their previous values.
    instance.adapter = adapterProvider.get();
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.feedDefaultSelector = feedDefaultSelectorProvider.get();
    instance.userFeedsUseCase = userFeedsProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.appConfig = appConfigProvider.get();
  }
}
