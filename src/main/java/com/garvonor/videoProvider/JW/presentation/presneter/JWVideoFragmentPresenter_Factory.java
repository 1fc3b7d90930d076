/*
 * Dagger factory that builds the presenter with its no-argument constructor and then fills its
 * @Inject fields through the stored members injector, so each call to get returns a new, fully
 * injected instance.
 */
package com.garvonor.videoProvider.JW.presentation.presneter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class JWVideoFragmentPresenter_Factory implements Factory<JWVideoFragmentPresenter> {
  private final MembersInjector<JWVideoFragmentPresenter> membersInjector;

  public JWVideoFragmentPresenter_Factory(
      MembersInjector<JWVideoFragmentPresenter> membersInjector) {
    // Checked only when Java assertions are enabled. Otherwise a null injector fails later, in
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public JWVideoFragmentPresenter get() {
    JWVideoFragmentPresenter instance = new JWVideoFragmentPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<JWVideoFragmentPresenter> create(
      MembersInjector<JWVideoFragmentPresenter> membersInjector) {
    return new JWVideoFragmentPresenter_Factory(membersInjector);
  }
}
