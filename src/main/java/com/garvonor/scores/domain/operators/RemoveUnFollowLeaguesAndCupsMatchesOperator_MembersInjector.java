/*
 * Fills three fields of a RemoveUnFollowLeaguesAndCupsMatchesOperator from providers given at
 * construction, whenever a component calls injectMembers on an existing instance. The providers
 * are resolved on every call, so each operator gets whatever they return at that moment, whether
 * shared or new.
 */
package com.garvonor.scores.domain.operators;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.UserFollowLeaguesAndCupsIds;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets devLevel, crashReport and userFollowLeaguesAndCupsIds on a matches filter operator.
 */
public final class RemoveUnFollowLeaguesAndCupsMatchesOperator_MembersInjector
    implements MembersInjector<RemoveUnFollowLeaguesAndCupsMatchesOperator> {
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  private final Provider<UserFollowLeaguesAndCupsIds> userFollowLeaguesAndCupsIdsProvider;

  public RemoveUnFollowLeaguesAndCupsMatchesOperator_MembersInjector(
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<UserFollowLeaguesAndCupsIds> userFollowLeaguesAndCupsIdsProvider) {
    // These asserts run only with Java assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException on the first injectMembers.
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert userFollowLeaguesAndCupsIdsProvider != null;
    this.userFollowLeaguesAndCupsIdsProvider = userFollowLeaguesAndCupsIdsProvider;
  }

  @Override
  public void injectMembers(RemoveUnFollowLeaguesAndCupsMatchesOperator instance) {
    // Null is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must be visible from this package. Each call
    // overwrites earlier values in this order, and a provider that throws leaves the later fields
    // unset.
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.userFollowLeaguesAndCupsIds = userFollowLeaguesAndCupsIdsProvider.get();
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<RemoveUnFollowLeaguesAndCupsMatchesOperator> create(
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<UserFollowLeaguesAndCupsIds> userFollowLeaguesAndCupsIdsProvider) {
    return new RemoveUnFollowLeaguesAndCupsMatchesOperator_MembersInjector(
        devLevelProvider, crashReportProvider, userFollowLeaguesAndCupsIdsProvider);
  }
}
