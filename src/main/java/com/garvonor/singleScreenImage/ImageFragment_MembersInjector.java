/*
 * Fills an ImageFragment's injected fields: base-class fields first through the BaseFragment
 * injector, then the screen view as a lazy wrapper over its provider. As a result, no
 * SingleScreenView is obtained until the fragment first calls get() on it.
 */
package com.garvonor.singleScreenImage;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.SingleScreenView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class ImageFragment_MembersInjector implements MembersInjector<ImageFragment> {
  private final MembersInjector<BaseFragment> baseMembersInjector;
  private final Provider<SingleScreenView> screenViewProvider;

  public ImageFragment_MembersInjector(
      MembersInjector<BaseFragment> baseMembersInjector,
      Provider<SingleScreenView> screenViewProvider) {
    // These asserts only check when the JVM runs with assertions enabled.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert screenViewProvider != null;
    this.screenViewProvider = screenViewProvider;
  }

  @Override
  public void injectMembers(ImageFragment instance) {
    if (instance == null) {
      // Fails fast on null rather than passing it on to the base injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    instance.screenViewLazy = DoubleCheckLazy.create(screenViewProvider);
  }

  public static MembersInjector<ImageFragment> create(
      MembersInjector<BaseFragment> baseMembersInjector,
      Provider<SingleScreenView> screenViewProvider) {
    return new ImageFragment_MembersInjector(baseMembersInjector, screenViewProvider);
  }
}
