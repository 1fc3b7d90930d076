/*
 * Creates SettingsFragment instances: get() calls the no-argument constructor and then runs the
 * members injector on the new object, so every instance it returns already has its injected fields
 * set.
 */
package com.garvonor.settingspage.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SettingsFragment_Factory implements Factory<SettingsFragment> {
  private final MembersInjector<SettingsFragment> membersInjector;

  public SettingsFragment_Factory(MembersInjector<SettingsFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SettingsFragment get() {
    SettingsFragment instance = new SettingsFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettingsFragment> create(
      MembersInjector<SettingsFragment> membersInjector) {
    return new SettingsFragment_Factory(membersInjector);
  }
}
