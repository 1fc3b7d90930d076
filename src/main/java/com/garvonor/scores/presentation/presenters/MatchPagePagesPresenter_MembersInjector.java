/*
 * Injects the four fields declared in MatchPagePagesPresenter, taking one value from each stored
 * provider per injectMembers call. Because the type is abstract, any instance passed in is a
 * subclass. pagedMatchPageView is not injected and has to be set through setPagedMatchPageView.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchPagePagesPresenter_MembersInjector
    implements MembersInjector<MatchPagePagesPresenter> {
  /**
   * Providers are read on each injectMembers call, not once at construction.
   */
  private final Provider<UseCase<Void, MatchPageDataViewItem>> matchDataUpdatesUseCaseProvider;
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  private final Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider;

  public MatchPagePagesPresenter_MembersInjector(
      Provider<UseCase<Void, MatchPageDataViewItem>> matchDataUpdatesUseCaseProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider) {
    // These null checks run only when Java assertions are enabled.
    assert matchDataUpdatesUseCaseProvider != null;
    this.matchDataUpdatesUseCaseProvider = matchDataUpdatesUseCaseProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert matchUpdateDataStoreProvider != null;
    this.matchUpdateDataStoreProvider = matchUpdateDataStoreProvider;
  }

  @Override
  public void injectMembers(MatchPagePagesPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the four base-class fields are set here; fields declared by a subclass are not touched.
    instance.matchDataUpdatesUseCase = matchDataUpdatesUseCaseProvider.get();
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.matchUpdateDataStore = matchUpdateDataStoreProvider.get();
  }

  /**
   * Static shortcut with the same argument order as the constructor.
   */
  public static MembersInjector<MatchPagePagesPresenter> create(
      Provider<UseCase<Void, MatchPageDataViewItem>> matchDataUpdatesUseCaseProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider) {
    return new MatchPagePagesPresenter_MembersInjector(
        matchDataUpdatesUseCaseProvider,
        devLevelProvider,
        crashReportProvider,
        matchUpdateDataStoreProvider);
  }
}
