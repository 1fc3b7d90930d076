/*
 * Dagger factory for RemoveUnFollowLeaguesAndCupsMatchesOperator. Each get constructs a new
 * operator and immediately passes it to the members injector. That step fills devLevel,
 * crashReport and userFollowLeaguesAndCupsIds, which the operator needs before its first emission.
 */
package com.garvonor.scores.domain.operators;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RemoveUnFollowLeaguesAndCupsMatchesOperator_Factory
    implements Factory<RemoveUnFollowLeaguesAndCupsMatchesOperator> {
  private final MembersInjector<RemoveUnFollowLeaguesAndCupsMatchesOperator>
      removeUnFollowLeaguesAndCupsMatchesOperatorMembersInjector;

  public RemoveUnFollowLeaguesAndCupsMatchesOperator_Factory(
      MembersInjector<RemoveUnFollowLeaguesAndCupsMatchesOperator>
          removeUnFollowLeaguesAndCupsMatchesOperatorMembersInjector) {
    // Checked only under enabled assertions.
    assert removeUnFollowLeaguesAndCupsMatchesOperatorMembersInjector != null;
    this.removeUnFollowLeaguesAndCupsMatchesOperatorMembersInjector =
        removeUnFollowLeaguesAndCupsMatchesOperatorMembersInjector;
  }

  @Override
  public RemoveUnFollowLeaguesAndCupsMatchesOperator get() {
    // The constructor leaves every field null. Injection on the next line is required before use.
    RemoveUnFollowLeaguesAndCupsMatchesOperator instance =
        new RemoveUnFollowLeaguesAndCupsMatchesOperator();
    removeUnFollowLeaguesAndCupsMatchesOperatorMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps the given members injector in a new factory.
   */
  public static Factory<RemoveUnFollowLeaguesAndCupsMatchesOperator> create(
      MembersInjector<RemoveUnFollowLeaguesAndCupsMatchesOperator>
          removeUnFollowLeaguesAndCupsMatchesOperatorMembersInjector) {
    return new RemoveUnFollowLeaguesAndCupsMatchesOperator_Factory(
        removeUnFollowLeaguesAndCupsMatchesOperatorMembersInjector);
  }
}
