/*
 * Dagger factory for DefaultItemDecorator that holds one members injector. Each get call builds a
 * new decorator with its empty constructor and runs the injector on it before returning it.
 */
package com.garvonor.feed.presentation.view.customViews;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DefaultItemDecorator_Factory implements Factory<DefaultItemDecorator> {
  private final MembersInjector<DefaultItemDecorator> membersInjector;

  public DefaultItemDecorator_Factory(MembersInjector<DefaultItemDecorator> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DefaultItemDecorator get() {
    DefaultItemDecorator instance = new DefaultItemDecorator();
    // Injection runs after construction, so the returned instance has all injected members set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DefaultItemDecorator> create(
      MembersInjector<DefaultItemDecorator> membersInjector) {
    return new DefaultItemDecorator_Factory(membersInjector);
  }
}
