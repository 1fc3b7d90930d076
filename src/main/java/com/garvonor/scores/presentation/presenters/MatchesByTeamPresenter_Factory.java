/*
 * Builds a MatchesByTeamPresenter with its no-argument constructor and then passes it to the
 * stored MembersInjector, so each get returns a new presenter with its fields already injected.
 */
package com.garvonor.scores.presentation.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MatchesByTeamPresenter_Factory
    implements Factory<MatchesByTeamPresenter> {
  private final MembersInjector<MatchesByTeamPresenter> membersInjector;

  public MatchesByTeamPresenter_Factory(MembersInjector<MatchesByTeamPresenter> membersInjector) {
    // Checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MatchesByTeamPresenter get() {
    MatchesByTeamPresenter presenter = new MatchesByTeamPresenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MatchesByTeamPresenter> create(
      MembersInjector<MatchesByTeamPresenter> membersInjector) {
    return new MatchesByTeamPresenter_Factory(membersInjector);
  }
}
