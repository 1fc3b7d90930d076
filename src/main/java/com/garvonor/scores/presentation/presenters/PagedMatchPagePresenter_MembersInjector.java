/*
 * Fills a PagedMatchPagePresenter's five @Inject fields from providers. The constructor, or
 * create(), stores one provider per field, and injectMembers assigns a value from each provider's
 * get() to the instance. It writes the fields directly, which works because they are
 * package-private and this class is in the presenter's package.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.scores.domain.interactors.MatchPagePagesSelector;
import com.garvonor.scores.domain.interactors.SubscribeToMatchDataUpdates;
import com.garvonor.scores.presentation.view.adapters.PagedMatchPageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagedMatchPagePresenter_MembersInjector
    implements MembersInjector<PagedMatchPagePresenter> {
  private final Provider<SubscribeToMatchDataUpdates> subscribeToMatchUpdatesProvider;

  private final Provider<String> devLevelProvider;

  private final Provider<CrashReport> crashReportProvider;

  private final Provider<PagedMatchPageAdapter> adapterProvider;

  private final Provider<MatchPagePagesSelector> pagesSelectorProvider;

  public PagedMatchPagePresenter_MembersInjector(
      Provider<SubscribeToMatchDataUpdates> subscribeToMatchUpdatesProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<PagedMatchPageAdapter> adapterProvider,
      Provider<MatchPagePagesSelector> pagesSelectorProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert subscribeToMatchUpdatesProvider != null;
    this.subscribeToMatchUpdatesProvider = subscribeToMatchUpdatesProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert pagesSelectorProvider != null;
    this.pagesSelectorProvider = pagesSelectorProvider;
  }

  @Override
  public void injectMembers(PagedMatchPagePresenter instance) {
    // A null presenter throws at once, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks every provider again; whether that yields a shared instance depends on how
    // each provider is bound.
    instance.subscribeToMatchUpdates = subscribeToMatchUpdatesProvider.get();
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.adapter = adapterProvider.get();
    instance.pagesSelector = pagesSelectorProvider.get();
  }

  /**
   * Static factory that takes the same five providers, in the same order as the constructor.
   */
  public static MembersInjector<PagedMatchPagePresenter> create(
      Provider<SubscribeToMatchDataUpdates> subscribeToMatchUpdatesProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<PagedMatchPageAdapter> adapterProvider,
      Provider<MatchPagePagesSelector> pagesSelectorProvider) {
    return new PagedMatchPagePresenter_MembersInjector(
        subscribeToMatchUpdatesProvider,
        devLevelProvider,
        crashReportProvider,
        adapterProvider,
        pagesSelectorProvider);
  }
}
