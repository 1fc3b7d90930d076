/*
 * Holds one provider per injected field of MatchPageActivityPresenter. On each injectMembers call
 * it asks every provider for a value and assigns it straight to the package-visible field. Values
 * are fetched on every call, so whether two presenters share an instance depends on the providers.
 * create is a static shortcut to the constructor.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.presentation.view.activitys.MatchPageActivityView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchPageActivityPresenter_MembersInjector
    implements MembersInjector<MatchPageActivityPresenter> {
  private final Provider<MatchPageActivityView> viewProvider;
  /**
   * devLevelProvider and matchIdProvider share the type Provider<String>, so only their position
   * in the constructor and create tells them apart; swapping those arguments would swap the two
   * values without any error.
   */
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  private final Provider<String> matchIdProvider;
  private final Provider<UseCase<String, MatchPageDataViewItem>> matchPageUseCaseProvider;
  private final Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider;

  public MatchPageActivityPresenter_MembersInjector(
      Provider<MatchPageActivityView> viewProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<String> matchIdProvider,
      Provider<UseCase<String, MatchPageDataViewItem>> matchPageUseCaseProvider,
      Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails later in injectMembers.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert matchIdProvider != null;
    this.matchIdProvider = matchIdProvider;
    assert matchPageUseCaseProvider != null;
    this.matchPageUseCaseProvider = matchPageUseCaseProvider;
    assert matchUpdateDataStoreProvider != null;
    this.matchUpdateDataStoreProvider = matchUpdateDataStoreProvider;
  }

  @Override
  public void injectMembers(MatchPageActivityPresenter instance) {
    if (instance == null) {
      // A null instance fails before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection; the presenter's create reads these fields,
    // so it can only run after this method returns.
    instance.view = viewProvider.get();
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.matchId = matchIdProvider.get();
    instance.matchPageUseCase = matchPageUseCaseProvider.get();
    instance.matchUpdateDataStore = matchUpdateDataStoreProvider.get();
  }

  public static MembersInjector<MatchPageActivityPresenter> create(
      Provider<MatchPageActivityView> viewProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<String> matchIdProvider,
      Provider<UseCase<String, MatchPageDataViewItem>> matchPageUseCaseProvider,
      Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider) {
    return new MatchPageActivityPresenter_MembersInjector(
        viewProvider,
        devLevelProvider,
        crashReportProvider,
        matchIdProvider,
        matchPageUseCaseProvider,
        matchUpdateDataStoreProvider);
  }
}
