/*
 * Fills the injected fields of a match-page presenter. The parent injector runs first for the
 * fields declared on FeedPresenterDefault. Each of the seven providers then supplies exactly one
 * field of this class. The providers are stored at construction and queried again on every
 * injectMembers call, so whether instances are shared depends on each provider's binding. create
 * is a static shortcut to the constructor with the same arguments.
 */
package com.garvonor.feed.presentation.presenter;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.feed.domain.interactor.GetDataForMatchPageFeed;
import com.garvonor.feed.presentation.view.adapter.FeedAdapter;
import com.garvonor.feed.presentation.view.interfaces.FeedView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedPresenterMatchPageArticles_MembersInjector implements MembersInjector<FeedPresenterMatchPageArticles> {
  private final MembersInjector<FeedPresenterDefault> parentInjector;
  private final Provider<GetDataForMatchPageFeed> matchFeedInteractorProvider;
  private final Provider<FeedView> feedViewProvider;
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  private final Provider<FeedAdapter> feedAdapterProvider;
  private final Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider;
  private final Provider<Prefs> prefsProvider;

  public FeedPresenterMatchPageArticles_MembersInjector(MembersInjector<FeedPresenterDefault> parentInjector, Provider<GetDataForMatchPageFeed> matchFeedInteractorProvider, Provider<FeedView> feedViewProvider, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider, Provider<FeedAdapter> feedAdapterProvider, Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider, Provider<Prefs> prefsProvider) {
    // These asserts take effect only when assertions are enabled; without them a null provider is
    // stored and fails at its first get inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert matchFeedInteractorProvider != null;
    this.matchFeedInteractorProvider = matchFeedInteractorProvider;
    assert feedViewProvider != null;
    this.feedViewProvider = feedViewProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert feedAdapterProvider != null;
    this.feedAdapterProvider = feedAdapterProvider;
    assert matchUpdateDataStoreProvider != null;
    this.matchUpdateDataStoreProvider = matchUpdateDataStoreProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(FeedPresenterMatchPageArticles instance) {
    // A null target is rejected before any provider is queried, so no provider is asked for a
    // value for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own fields; the two sets are separate
    // fields, such as feedView in the parent and feedView2 here.
    parentInjector.injectMembers(instance);
    instance.matchFeedInteractor = matchFeedInteractorProvider.get();
    instance.feedView2 = feedViewProvider.get();
    // Dagger binds this provider to the @Named("devLevel") string, the same qualifier the field
    // carries.
    instance.devLevel2 = devLevelProvider.get();
    instance.crashReport2 = crashReportProvider.get();
    instance.feedAdapter2 = feedAdapterProvider.get();
    instance.matchUpdateDataStore = matchUpdateDataStoreProvider.get();
    instance.prefs = prefsProvider.get();
  }

  public static MembersInjector<FeedPresenterMatchPageArticles> create(MembersInjector<FeedPresenterDefault> parentInjector, Provider<GetDataForMatchPageFeed> matchFeedInteractorProvider, Provider<FeedView> feedViewProvider, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider, Provider<FeedAdapter> feedAdapterProvider, Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider, Provider<Prefs> prefsProvider) {
    return new FeedPresenterMatchPageArticles_MembersInjector(parentInjector, matchFeedInteractorProvider, feedViewProvider, devLevelProvider, crashReportProvider, feedAdapterProvider, matchUpdateDataStoreProvider, prefsProvider);
  }
}
