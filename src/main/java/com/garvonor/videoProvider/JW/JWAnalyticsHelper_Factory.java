/*
 * Creates JWAnalyticsHelper instances for Dagger. Each get() calls the no-argument constructor and
 * then has the held members injector set the analytics field before returning the instance.
 */
package com.garvonor.videoProvider.JW;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class JWAnalyticsHelper_Factory implements Factory<JWAnalyticsHelper> {
  private final MembersInjector<JWAnalyticsHelper> membersInjector;

  public JWAnalyticsHelper_Factory(MembersInjector<JWAnalyticsHelper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public JWAnalyticsHelper get() {  
    JWAnalyticsHelper instance = new JWAnalyticsHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<JWAnalyticsHelper> create(MembersInjector<JWAnalyticsHelper> membersInjector) {
    return new JWAnalyticsHelper_Factory(membersInjector);
  }
}
