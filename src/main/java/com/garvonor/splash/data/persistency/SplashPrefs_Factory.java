/*
 * Dagger factory that builds a SplashPrefs with its no-argument constructor and then runs the
 * members injector. That second step is needed because PrefsIO arrives by field injection, not
 * through the constructor.
 */
package com.garvonor.splash.data.persistency;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SplashPrefs_Factory implements Factory<SplashPrefs> {
  private final MembersInjector<SplashPrefs> membersInjector;

  public SplashPrefs_Factory(MembersInjector<SplashPrefs> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SplashPrefs get() {
    SplashPrefs instance = new SplashPrefs();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SplashPrefs> create(MembersInjector<SplashPrefs> membersInjector) {
    return new SplashPrefs_Factory(membersInjector);
  }
}
