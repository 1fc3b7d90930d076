/*
 * Creates a MatchPagePresenter with the no-argument constructor and then injects its four fields
 * through the supplied members injector; each get returns a new instance.
 */
package com.garvonor.scores.presentation.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MatchPagePresenter_Factory implements Factory<MatchPagePresenter> {
  private final MembersInjector<MatchPagePresenter> membersInjector;

  public MatchPagePresenter_Factory(MembersInjector<MatchPagePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MatchPagePresenter get() {
    MatchPagePresenter instance = new MatchPagePresenter();
    // Injection does not set the view, so setMatchPageView is still needed afterwards.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MatchPagePresenter> create(
      MembersInjector<MatchPagePresenter> membersInjector) {
    return new MatchPagePresenter_Factory(membersInjector);
  }
}
