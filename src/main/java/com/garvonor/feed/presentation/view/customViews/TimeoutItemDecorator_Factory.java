/*
 * Dagger factory for TimeoutItemDecorator that holds one members injector. Each get call builds a
 * new decorator with its empty constructor and injects it before returning it.
 */
package com.garvonor.feed.presentation.view.customViews;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TimeoutItemDecorator_Factory implements Factory<TimeoutItemDecorator> {
  private final MembersInjector<TimeoutItemDecorator> membersInjector;

  public TimeoutItemDecorator_Factory(MembersInjector<TimeoutItemDecorator> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TimeoutItemDecorator get() {
    TimeoutItemDecorator instance = new TimeoutItemDecorator();
    // Members are injected only after construction, so the constructor cannot rely on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TimeoutItemDecorator> create(
      MembersInjector<TimeoutItemDecorator> membersInjector) {
    return new TimeoutItemDecorator_Factory(membersInjector);
  }
}
