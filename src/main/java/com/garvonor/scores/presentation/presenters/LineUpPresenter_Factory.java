/*
 * Dagger factory that creates a LineUpPresenter with its no-argument constructor and runs the
 * members injector on it, so the adapter, the analytics object and the base fields are set before
 * it is returned.
 */
package com.garvonor.scores.presentation.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LineUpPresenter_Factory implements Factory<LineUpPresenter> {
  private final MembersInjector<LineUpPresenter> membersInjector;

  public LineUpPresenter_Factory(MembersInjector<LineUpPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LineUpPresenter get() {  
    LineUpPresenter instance = new LineUpPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LineUpPresenter> create(MembersInjector<LineUpPresenter> membersInjector) {  
    return new LineUpPresenter_Factory(membersInjector);
  }
}
