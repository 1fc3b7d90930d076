/*
 * Fills the PrefsIO field of a SplashPrefs with a value taken from the provider on each call. A
 * null instance is rejected with NullPointerException.
 */
package com.garvonor.splash.data.persistency;

import com.garvonor.data.persistensy.PrefsIO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPrefs_MembersInjector implements MembersInjector<SplashPrefs> {
  private final Provider<PrefsIO> prefsProvider;

  public SplashPrefs_MembersInjector(Provider<PrefsIO> prefsProvider) {
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(SplashPrefs instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-visible field directly, so this class must stay in SplashPrefs's package.
    instance.prefsIO = prefsProvider.get();
  }

  public static MembersInjector<SplashPrefs> create(Provider<PrefsIO> prefsProvider) {
    return new SplashPrefs_MembersInjector(prefsProvider);
  }
}
