/*
 * Builds a FeedPresenterDefault with its no-argument constructor, then has the stored
 * MembersInjector fill its fields. The presenter is usable only after injectMembers returns, and
 * each get creates a new instance.
 */
package com.garvonor.feed.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FeedPresenterDefault_Factory implements Factory<FeedPresenterDefault> {
  private final MembersInjector<FeedPresenterDefault> membersInjector;

  public FeedPresenterDefault_Factory(MembersInjector<FeedPresenterDefault> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FeedPresenterDefault get() {  
    FeedPresenterDefault instance = new FeedPresenterDefault();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedPresenterDefault> create(MembersInjector<FeedPresenterDefault> membersInjector) {  
    return new FeedPresenterDefault_Factory(membersInjector);
  }
}
