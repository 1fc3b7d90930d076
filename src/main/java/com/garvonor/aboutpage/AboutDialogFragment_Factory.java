/*
 * Produces AboutDialogFragments for Dagger. get creates an instance with the no-argument
 * constructor and then runs the members injector on it, so each call yields a new, injected
 * fragment. create is a static shortcut to the constructor.
 */
package com.garvonor.aboutpage;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AboutDialogFragment_Factory implements Factory<AboutDialogFragment> {
  private final MembersInjector<AboutDialogFragment> membersInjector;

  public AboutDialogFragment_Factory(MembersInjector<AboutDialogFragment> membersInjector) {
    // The assert only checks when assertions are enabled; otherwise a null injector fails later,
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AboutDialogFragment get() {
    AboutDialogFragment instance = new AboutDialogFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AboutDialogFragment> create(
      MembersInjector<AboutDialogFragment> membersInjector) {
    return new AboutDialogFragment_Factory(membersInjector);
  }
}
