/*
 * Fills the eight injected fields of a MatchesByTeamPresenter from Dagger providers, including the
 * feedId that decides which team's matches it loads and which tag-change events it reacts to. The
 * constructor and the static create method only store the providers. injectMembers reads each
 * provider once per call and writes the value into the presenter's package-visible fields. A
 * factory that constructs the presenter and then calls injectMembers, such as
 * MatchesByTeamPresenter_Factory, leaves those fields null only between those two steps.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.DataForMatchesByTeamSubscriber;
import com.garvonor.scores.presentation.view.adapters.MatchesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchesByTeamPresenter_MembersInjector
    implements MembersInjector<MatchesByTeamPresenter> {
  private final Provider<MatchesAdapter> matchesAdapterProvider;

  /**
   * feedIdProvider and devLevelProvider are both String providers, so they must keep their order
   * in the constructor and in create; the types alone cannot tell them apart.
   */
  private final Provider<String> feedIdProvider;

  private final Provider<String> devLevelProvider;

  private final Provider<CrashReport> crashReportProvider;

  private final Provider<UseCase<String, DataForMatchesByTeamSubscriber>>
      teamMatchesUseCaseProvider;

  private final Provider<UseCase<Void, String>> tagsUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  public MatchesByTeamPresenter_MembersInjector(
      Provider<MatchesAdapter> matchesAdapterProvider,
      Provider<String> feedIdProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<UseCase<String, DataForMatchesByTeamSubscriber>> teamMatchesUseCaseProvider,
      Provider<UseCase<Void, String>> tagsUseCaseProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Analytics> analyticsProvider) {
    // These are assertions only, so with assertions disabled a null provider is accepted here and
    // fails on the first injection.
    assert matchesAdapterProvider != null;
    this.matchesAdapterProvider = matchesAdapterProvider;
    assert feedIdProvider != null;
    this.feedIdProvider = feedIdProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert teamMatchesUseCaseProvider != null;
    this.teamMatchesUseCaseProvider = teamMatchesUseCaseProvider;
    assert tagsUseCaseProvider != null;
    this.tagsUseCaseProvider = tagsUseCaseProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(MatchesByTeamPresenter instance) {
    // A null instance is reported with an explicit message before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.matchesAdapter = matchesAdapterProvider.get();
    instance.feedId = feedIdProvider.get();
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    // Both use cases come from their providers on each injection, and the presenter unsubscribes
    // both in destroy.
    instance.teamMatchesUseCase = teamMatchesUseCaseProvider.get();
    instance.tagsChangesUseCase = tagsUseCaseProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<MatchesByTeamPresenter> create(
      Provider<MatchesAdapter> matchesAdapterProvider,
      Provider<String> feedIdProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<UseCase<String, DataForMatchesByTeamSubscriber>> teamMatchesUseCaseProvider,
      Provider<UseCase<Void, String>> tagsUseCaseProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Analytics> analyticsProvider) {
    return new MatchesByTeamPresenter_MembersInjector(
        matchesAdapterProvider,
        feedIdProvider,
        devLevelProvider,
        crashReportProvider,
        teamMatchesUseCaseProvider,
        tagsUseCaseProvider,
        appConfigProvider,
        analyticsProvider);
  }
}
