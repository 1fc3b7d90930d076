/*
 * Builds a MatchPageActivityPresenter with its no-argument constructor and then fills its injected
 * fields through the stored members injector, so each get returns a new, fully injected instance.
 */
package com.garvonor.scores.presentation.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MatchPageActivityPresenter_Factory implements Factory<MatchPageActivityPresenter> {
  private final MembersInjector<MatchPageActivityPresenter> membersInjector;

  public MatchPageActivityPresenter_Factory(
      MembersInjector<MatchPageActivityPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MatchPageActivityPresenter get() {
    MatchPageActivityPresenter instance = new MatchPageActivityPresenter();
    // Fields are set after construction, so the constructor itself cannot use them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MatchPageActivityPresenter> create(
      MembersInjector<MatchPageActivityPresenter> membersInjector) {
    return new MatchPageActivityPresenter_Factory(membersInjector);
  }
}
