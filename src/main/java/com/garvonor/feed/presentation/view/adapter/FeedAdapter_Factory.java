/*
 * Builds a FeedAdapter by calling its no-argument constructor and then filling its injected fields
 * through the given members injector.
 */
package com.garvonor.feed.presentation.view.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FeedAdapter_Factory implements Factory<FeedAdapter> {
  private final MembersInjector<FeedAdapter> membersInjector;

  public FeedAdapter_Factory(MembersInjector<FeedAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FeedAdapter get() {
    FeedAdapter instance = new FeedAdapter();
    // Field injection must follow construction; until it runs, context, the controllers and the
    // focus holder are all null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedAdapter> create(MembersInjector<FeedAdapter> membersInjector) {
    return new FeedAdapter_Factory(membersInjector);
  }
}
