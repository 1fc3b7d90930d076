/*
 * Fills the injected fields of a MatchesByDatePresenter from eight Dagger providers. The
 * constructor and the static create method only store the providers. injectMembers then reads one
 * value from each provider and writes it straight into the presenter's fields, so those fields
 * must stay visible within this package. Nothing is cached here, so whether two injections share
 * an object depends on each provider's own binding.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.TimeRange;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.presentation.view.adapters.MatchesAdapter;

import dagger.MembersInjector;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.Date;
import java.util.List;

import javax.inject.Provider;

public final class MatchesByDatePresenter_MembersInjector
    implements MembersInjector<MatchesByDatePresenter> {
  private final Provider<MatchesAdapter> matchesAdapterProvider;

  private final Provider<String> devLevelProvider;

  private final Provider<CrashReport> crashReportProvider;

  /**
   * The value from this provider goes into teamTagsChangesUseCase, and the matches and date
   * providers below fill matchesByDateUseCase and matchDate, so the provider names do not match
   * the field names.
   */
  private final Provider<UseCase<Void, String>> tagsUseCaseProvider;

  /**
   * Supplies the use case that takes a TimeRange and returns the list of flexible-adapter items
   * shown for the chosen date.
   */
  private final Provider<UseCase<TimeRange, List<? extends AbstractFlexibleItem>>>
      matchesUseCaseProvider;

  private final Provider<Date> dateProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  public MatchesByDatePresenter_MembersInjector(
      Provider<MatchesAdapter> matchesAdapterProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<UseCase<Void, String>> tagsUseCaseProvider,
      Provider<UseCase<TimeRange, List<? extends AbstractFlexibleItem>>> matchesUseCaseProvider,
      Provider<Date> dateProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Analytics> analyticsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException when injectMembers calls get on it.
    assert matchesAdapterProvider != null;
    this.matchesAdapterProvider = matchesAdapterProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert tagsUseCaseProvider != null;
    this.tagsUseCaseProvider = tagsUseCaseProvider;
    assert matchesUseCaseProvider != null;
    this.matchesUseCaseProvider = matchesUseCaseProvider;
    assert dateProvider != null;
    this.dateProvider = dateProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(MatchesByDatePresenter instance) {
    // Rejects a null target before any provider is read, so the exception names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs once per injection, in declaration order; if a provider throws, the fields
    // before it are already set and the later ones stay unset.
    instance.matchesAdapter = matchesAdapterProvider.get();
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.teamTagsChangesUseCase = tagsUseCaseProvider.get();
    instance.matchesByDateUseCase = matchesUseCaseProvider.get();
    instance.matchDate = dateProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Same as calling the constructor, but callers hold the result only as the MembersInjector
   * interface.
   */
  public static MembersInjector<MatchesByDatePresenter> create(
      Provider<MatchesAdapter> matchesAdapterProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<UseCase<Void, String>> tagsUseCaseProvider,
      Provider<UseCase<TimeRange, List<? extends AbstractFlexibleItem>>> matchesUseCaseProvider,
      Provider<Date> dateProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Analytics> analyticsProvider) {
    return new MatchesByDatePresenter_MembersInjector(
        matchesAdapterProvider,
        devLevelProvider,
        crashReportProvider,
        tagsUseCaseProvider,
        matchesUseCaseProvider,
        dateProvider,
        appConfigProvider,
        analyticsProvider);
  }
}
