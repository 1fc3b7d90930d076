/*
 * Builds an ImageFragment for injection: get() calls the empty constructor and then fills its
 * fields through the member injector, so each call returns a new, fully injected instance.
 */
package com.garvonor.singleScreenImage;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ImageFragment_Factory implements Factory<ImageFragment> {
  private final MembersInjector<ImageFragment> membersInjector;

  public ImageFragment_Factory(MembersInjector<ImageFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ImageFragment get() {
    ImageFragment instance = new ImageFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ImageFragment> create(MembersInjector<ImageFragment> membersInjector) {
    return new ImageFragment_Factory(membersInjector);
  }
}
