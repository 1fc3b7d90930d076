/*
 * Injects PagedStatisticsPresneter in two steps: first the injector for PagedLeaguesDataPresenter
 * fills the inherited fields, then the statistics use case and adapter are read from their
 * providers and written into the package-private fields.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.scores.domain.interactors.GetStatisticsTables;
import com.garvonor.scores.presentation.view.adapters.PagedStatisticsAdapater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagedStatisticsPresneter_MembersInjector implements MembersInjector<PagedStatisticsPresneter> {
  /**
   * Handles every field declared in PagedLeaguesDataPresenter, so this class sets only the two
   * statistics-specific ones.
   */
  private final MembersInjector<PagedLeaguesDataPresenter> superMembersInjector;

  private final Provider<GetStatisticsTables> statisticsTablesProvider;

  private final Provider<PagedStatisticsAdapater> statisticsAdapterProvider;

  public PagedStatisticsPresneter_MembersInjector(
      MembersInjector<PagedLeaguesDataPresenter> superMembersInjector,
      Provider<GetStatisticsTables> statisticsTablesProvider,
      Provider<PagedStatisticsAdapater> statisticsAdapterProvider) {
    // These asserts take effect only with assertions enabled; without them a null argument
    // surfaces later in injectMembers.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert statisticsTablesProvider != null;
    this.statisticsTablesProvider = statisticsTablesProvider;
    assert statisticsAdapterProvider != null;
    this.statisticsAdapterProvider = statisticsAdapterProvider;
  }

  public static MembersInjector<PagedStatisticsPresneter> create(
      MembersInjector<PagedLeaguesDataPresenter> superMembersInjector,
      Provider<GetStatisticsTables> statisticsTablesProvider,
      Provider<PagedStatisticsAdapater> statisticsAdapterProvider) {
    return new PagedStatisticsPresneter_MembersInjector(superMembersInjector, statisticsTablesProvider, statisticsAdapterProvider);
  }

  @Override
  public void injectMembers(PagedStatisticsPresneter instance) {
    // Rejects a null target with a clear message before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first, so they are already in place when the subclass fields are
    // assigned.
    superMembersInjector.injectMembers(instance);
    instance.statisticsTables = statisticsTablesProvider.get();
    instance.statisticsAdapter = statisticsAdapterProvider.get();
  }
}
