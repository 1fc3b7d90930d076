/*
 * Exposes the fragment's child FragmentManager through PagedFeedsModule.childFragmentManager and
 * reads it again on every get rather than keeping a copy.
 */
package com.garvonor.pagedFeeds.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

public final class PagedFeedsModule_ProvidesChildFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final PagedFeedsModule module;

  public PagedFeedsModule_ProvidesChildFragmentManagerFactory(PagedFeedsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    FragmentManager fragmentManager = module.childFragmentManager();
    // A null manager is refused with a NullPointerException, so it is never passed on to the
    // presenter factory or any other consumer.
    if (fragmentManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return fragmentManager;
  }

  public static Factory<FragmentManager> create(PagedFeedsModule module) {
    return new PagedFeedsModule_ProvidesChildFragmentManagerFactory(module);
  }
}
