/*
 * Dagger factory that creates a HighlightsPresenter with its no-argument constructor and runs the
 * members injector on it, so both base and subclass fields are injected before the instance is
 * returned.
 */
package com.garvonor.scores.presentation.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HighlightsPresenter_Factory implements Factory<HighlightsPresenter> {
  private final MembersInjector<HighlightsPresenter> membersInjector;

  public HighlightsPresenter_Factory(MembersInjector<HighlightsPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HighlightsPresenter get() {  
    HighlightsPresenter instance = new HighlightsPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HighlightsPresenter> create(MembersInjector<HighlightsPresenter> membersInjector) {  
    return new HighlightsPresenter_Factory(membersInjector);
  }
}
