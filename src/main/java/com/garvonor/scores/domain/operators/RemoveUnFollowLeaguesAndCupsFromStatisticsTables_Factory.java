/*
 * Generic Dagger factory for RemoveUnFollowLeaguesAndCupsFromStatisticsTables. Each get creates a
 * new operator with its empty constructor. It then injects devLevel, crashReport and the
 * followed-ids source before returning it. RT is fixed by the members injector the factory wraps.
 */
package com.garvonor.scores.domain.operators;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RemoveUnFollowLeaguesAndCupsFromStatisticsTables_Factory<RT>
    implements Factory<RemoveUnFollowLeaguesAndCupsFromStatisticsTables<RT>> {
  private final MembersInjector<RemoveUnFollowLeaguesAndCupsFromStatisticsTables<RT>>
      removeUnFollowLeaguesAndCupsFromStatisticsTablesMembersInjector;

  public RemoveUnFollowLeaguesAndCupsFromStatisticsTables_Factory(
      MembersInjector<RemoveUnFollowLeaguesAndCupsFromStatisticsTables<RT>>
          removeUnFollowLeaguesAndCupsFromStatisticsTablesMembersInjector) {
    // Only enforced when assertions are on. A null injector otherwise throws on the first get.
    assert removeUnFollowLeaguesAndCupsFromStatisticsTablesMembersInjector != null;
    this.removeUnFollowLeaguesAndCupsFromStatisticsTablesMembersInjector =
        removeUnFollowLeaguesAndCupsFromStatisticsTablesMembersInjector;
  }

  @Override
  public RemoveUnFollowLeaguesAndCupsFromStatisticsTables<RT> get() {
    // A new operator every call, so instances do not share state set by this factory.
    RemoveUnFollowLeaguesAndCupsFromStatisticsTables<RT> instance =
        new RemoveUnFollowLeaguesAndCupsFromStatisticsTables<>();
    // Without this call, userFollowLeaguesAndCupsIds is null and the first onNext throws.
    removeUnFollowLeaguesAndCupsFromStatisticsTablesMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper with RT inferred from the injector argument.
   */
  public static <RT>
      Factory<RemoveUnFollowLeaguesAndCupsFromStatisticsTables<RT>> create(
          MembersInjector<RemoveUnFollowLeaguesAndCupsFromStatisticsTables<RT>>
              removeUnFollowLeaguesAndCupsFromStatisticsTablesMembersInjector) {
    return new RemoveUnFollowLeaguesAndCupsFromStatisticsTables_Factory<RT>(
        removeUnFollowLeaguesAndCupsFromStatisticsTablesMembersInjector);
  }
}
