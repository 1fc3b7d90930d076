/*
 * Exposes the presenter's FragmentManager, read through PagedFeedsPresenterModule.fragmentManager
 * and therefore through getFm, calling it again on each get.
 */
package com.garvonor.pagedFeeds.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

public final class PagedFeedsPresenterModule_ProvideFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final PagedFeedsPresenterModule module;

  public PagedFeedsPresenterModule_ProvideFragmentManagerFactory(PagedFeedsPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    FragmentManager fragmentManager = module.fragmentManager();
    // A presenter whose getFm still returns null at resolution time causes this
    // NullPointerException, which also stops any adapter built from this provider.
    if (fragmentManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return fragmentManager;
  }

  public static Factory<FragmentManager> create(PagedFeedsPresenterModule module) {
    return new PagedFeedsPresenterModule_ProvideFragmentManagerFactory(module);
  }
}
