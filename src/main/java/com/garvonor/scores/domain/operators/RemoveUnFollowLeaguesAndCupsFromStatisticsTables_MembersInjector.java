/*
 * Generic Dagger members injector for RemoveUnFollowLeaguesAndCupsFromStatisticsTables. It keeps
 * one provider for each of devLevel, crashReport and userFollowLeaguesAndCupsIds. On each
 * injectMembers call it writes a fresh value from every provider directly into the instance's
 * package-private fields. No supertype injector is involved, so only fields declared in that class
 * are set. It must run before the operator is used, since the operator reads the followed ids on
 * every emission.
 */
package com.garvonor.scores.domain.operators;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.UserFollowLeaguesAndCupsIds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveUnFollowLeaguesAndCupsFromStatisticsTables_MembersInjector<RT>
    implements MembersInjector<RemoveUnFollowLeaguesAndCupsFromStatisticsTables<RT>> {
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  private final Provider<UserFollowLeaguesAndCupsIds> userFollowLeaguesAndCupsIdsProvider;

  public RemoveUnFollowLeaguesAndCupsFromStatisticsTables_MembersInjector(
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<UserFollowLeaguesAndCupsIds> userFollowLeaguesAndCupsIdsProvider) {
    // Null checks run only with assertions enabled.
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert userFollowLeaguesAndCupsIdsProvider != null;
    this.userFollowLeaguesAndCupsIdsProvider = userFollowLeaguesAndCupsIdsProvider;
  }

  @Override
  public void injectMembers(RemoveUnFollowLeaguesAndCupsFromStatisticsTables<RT> instance) {
    // Stops before touching providers when there is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    // The operator calls getUserFollowLeaguesAndCupsIds on this object for every model it handles.
    instance.userFollowLeaguesAndCupsIds = userFollowLeaguesAndCupsIdsProvider.get();
  }

  /**
   * Static constructor helper for the three providers.
   */
  public static <RT>
      MembersInjector<RemoveUnFollowLeaguesAndCupsFromStatisticsTables<RT>> create(
          Provider<String> devLevelProvider,
          Provider<CrashReport> crashReportProvider,
          Provider<UserFollowLeaguesAndCupsIds> userFollowLeaguesAndCupsIdsProvider) {
    return new RemoveUnFollowLeaguesAndCupsFromStatisticsTables_MembersInjector<RT>(
        devLevelProvider, crashReportProvider, userFollowLeaguesAndCupsIdsProvider);
  }
}
