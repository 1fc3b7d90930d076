/*
 * Builds MatchesSelectionPresenter in two steps. The constructor receives devLevel and CrashReport
 * from their providers, then the members injector fills the use case and view fields. Each get()
 * returns a new presenter; any reuse comes from the component that wraps this factory.
 */
package com.garvonor.matches.presentation.presenter;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesSelectionPresenter_Factory
    implements Factory<MatchesSelectionPresenter> {
  private final MembersInjector<MatchesSelectionPresenter> membersInjector;
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;

  public MatchesSelectionPresenter_Factory(
      MembersInjector<MatchesSelectionPresenter> membersInjector,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {  
    // These asserts only run when assertions are enabled, so null arguments would otherwise fail
    // on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public MatchesSelectionPresenter get() {  
    MatchesSelectionPresenter instance =
        new MatchesSelectionPresenter(devLevelProvider.get(), crashReportProvider.get());
    // Must run before the presenter is returned; without it useCase and view stay null, and both
    // create() and destroy() would throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MatchesSelectionPresenter> create(
      MembersInjector<MatchesSelectionPresenter> membersInjector,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    return new MatchesSelectionPresenter_Factory(
        membersInjector, devLevelProvider, crashReportProvider);
  }
}
