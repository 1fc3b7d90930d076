/*
 * Creates AboutFragment instances on demand. get constructs a new fragment and passes it to the
 * injector, which fills its dependencies before it is returned. Each call gives a distinct
 * instance, and create wraps the constructor.
 */
package com.garvonor.aboutpage;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AboutFragment_Factory implements Factory<AboutFragment> {
  private final MembersInjector<AboutFragment> aboutFragmentMembersInjector;

  public AboutFragment_Factory(MembersInjector<AboutFragment> aboutFragmentMembersInjector) {
    // The check runs only with assertions enabled; a null injector otherwise surfaces as an
    // exception on the first get.
    assert aboutFragmentMembersInjector != null;
    this.aboutFragmentMembersInjector = aboutFragmentMembersInjector;
  }

  @Override
  public AboutFragment get() {
    AboutFragment instance = new AboutFragment();
    aboutFragmentMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AboutFragment> create(
      MembersInjector<AboutFragment> aboutFragmentMembersInjector) {
    return new AboutFragment_Factory(aboutFragmentMembersInjector);
  }
}
