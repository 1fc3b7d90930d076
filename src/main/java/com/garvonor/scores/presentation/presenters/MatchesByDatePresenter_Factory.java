/*
 * Produces a new MatchesByDatePresenter on each get by calling the no-argument constructor and
 * then injecting its fields through the stored members injector; create is a static shortcut to
 * the constructor.
 */
package com.garvonor.scores.presentation.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MatchesByDatePresenter_Factory implements Factory<MatchesByDatePresenter> {
  private final MembersInjector<MatchesByDatePresenter> membersInjector;

  public MatchesByDatePresenter_Factory(
      MembersInjector<MatchesByDatePresenter> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MatchesByDatePresenter get() {
    MatchesByDatePresenter instance = new MatchesByDatePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MatchesByDatePresenter> create(
      MembersInjector<MatchesByDatePresenter> membersInjector) {
    return new MatchesByDatePresenter_Factory(membersInjector);
  }
}
