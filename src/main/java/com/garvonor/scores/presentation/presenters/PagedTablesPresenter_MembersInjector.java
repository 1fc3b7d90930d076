/*
 * Injects PagedTablesPresenter by first letting the PagedLeaguesDataPresenter injector fill the
 * inherited fields, then reading the tables use case and adapter from their providers into the
 * presenter's package-private fields.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.scores.domain.interactors.GetLeaguesTables;
import com.garvonor.scores.presentation.view.adapters.PagedTablesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagedTablesPresenter_MembersInjector implements MembersInjector<PagedTablesPresenter> {
  /**
   * Covers all the fields declared in PagedLeaguesDataPresenter, so only the two table-specific
   * fields are handled here.
   */
  private final MembersInjector<PagedLeaguesDataPresenter> superMembersInjector;

  private final Provider<GetLeaguesTables> leaguesTablesProvider;

  private final Provider<PagedTablesAdapter> tablesAdapterProvider;

  public PagedTablesPresenter_MembersInjector(
      MembersInjector<PagedLeaguesDataPresenter> superMembersInjector,
      Provider<GetLeaguesTables> leaguesTablesProvider,
      Provider<PagedTablesAdapter> tablesAdapterProvider) {
    // The asserts run only with assertions enabled; otherwise a null provider is caught only when
    // injectMembers uses it.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert leaguesTablesProvider != null;
    this.leaguesTablesProvider = leaguesTablesProvider;
    assert tablesAdapterProvider != null;
    this.tablesAdapterProvider = tablesAdapterProvider;
  }

  public static MembersInjector<PagedTablesPresenter> create(
      MembersInjector<PagedLeaguesDataPresenter> superMembersInjector,
      Provider<GetLeaguesTables> leaguesTablesProvider,
      Provider<PagedTablesAdapter> tablesAdapterProvider) {
    return new PagedTablesPresenter_MembersInjector(superMembersInjector, leaguesTablesProvider, tablesAdapterProvider);
  }

  @Override
  public void injectMembers(PagedTablesPresenter instance) {
    // Refuses a null target with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled before the subclass fields.
    superMembersInjector.injectMembers(instance);
    instance.leaguesTables = leaguesTablesProvider.get();
    instance.tablesAdapter = tablesAdapterProvider.get();
  }
}
