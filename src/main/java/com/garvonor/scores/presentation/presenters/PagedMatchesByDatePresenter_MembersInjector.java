/*
 * Fills a PagedMatchesByDatePresenter's five @Inject fields from providers. The constructor, or
 * create(), stores the providers once, and each injectMembers call assigns a value from each
 * provider's get() to the matching field. Direct assignment works because the presenter's fields
 * are package-private and this class is in the same package. The two use-case providers are told
 * apart by their generic types, and those types line up with the two @Named use-case fields.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchesDateData;
import com.garvonor.scores.presentation.view.adapters.PagedMatchesByDateAdapter;

import dagger.MembersInjector;

import java.util.Calendar;
import java.util.List;

import javax.inject.Provider;

public final class PagedMatchesByDatePresenter_MembersInjector implements
    MembersInjector<PagedMatchesByDatePresenter> {
  private final Provider<String> devLevelProvider;

  private final Provider<CrashReport> crashReportProvider;

  private final Provider<PagedMatchesByDateAdapter> adapterProvider;

  private final Provider<UseCase<Calendar, List<MatchesDateData>>> matchesDatesUseCaseProvider;

  private final Provider<UseCase<FeedDataEnum, List<FeedDataItemEntity>>> feedsUseCaseProvider;

  public PagedMatchesByDatePresenter_MembersInjector(
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<PagedMatchesByDateAdapter> adapterProvider,
      Provider<UseCase<Calendar, List<MatchesDateData>>> matchesDatesUseCaseProvider,
      Provider<UseCase<FeedDataEnum, List<FeedDataItemEntity>>> feedsUseCaseProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert matchesDatesUseCaseProvider != null;
    this.matchesDatesUseCaseProvider = matchesDatesUseCaseProvider;
    assert feedsUseCaseProvider != null;
    this.feedsUseCaseProvider = feedsUseCaseProvider;
  }

  @Override
  public void injectMembers(PagedMatchesByDatePresenter instance) {
    // A null presenter throws at once, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks every provider again, so injecting one presenter twice replaces all five
    // fields.
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.adapter = adapterProvider.get();
    instance.matchesDatesUseCase = matchesDatesUseCaseProvider.get();
    instance.feedsUseCase = feedsUseCaseProvider.get();
  }

  /**
   * Static factory that takes the same five providers, in the same order as the constructor.
   */
  public static MembersInjector<PagedMatchesByDatePresenter> create(
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<PagedMatchesByDateAdapter> adapterProvider,
      Provider<UseCase<Calendar, List<MatchesDateData>>> matchesDatesUseCaseProvider,
      Provider<UseCase<FeedDataEnum, List<FeedDataItemEntity>>> feedsUseCaseProvider) {
    return new PagedMatchesByDatePresenter_MembersInjector(
        devLevelProvider,
        crashReportProvider,
        adapterProvider,
        matchesDatesUseCaseProvider,
        feedsUseCaseProvider);
  }
}
