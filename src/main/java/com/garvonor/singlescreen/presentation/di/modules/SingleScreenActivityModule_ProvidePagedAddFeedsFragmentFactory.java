/*
 * Adapts providePagedAddFeedsFragment to Factory with no caching of its own, and rejects a null
 * result.
 */
package com.garvonor.singlescreen.presentation.di.modules;

import com.garvonor.pagedFeeds.presentation.PagedFeedsFragment;

import dagger.internal.Factory;

/**
 * Supplies a new "pagedAddFeeds" fragment on every get().
 */
public final class SingleScreenActivityModule_ProvidePagedAddFeedsFragmentFactory implements Factory<PagedFeedsFragment> {
  private final SingleScreenActivityModule module;

  public SingleScreenActivityModule_ProvidePagedAddFeedsFragmentFactory(SingleScreenActivityModule module) {
    // Asserts run only when the JVM enables them. Otherwise a null module is stored here and fails
    // at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PagedFeedsFragment get() {
    // Calls the module each time. A null return becomes a NullPointerException instead of being
    // injected.
    PagedFeedsFragment result = module.providePagedAddFeedsFragment();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PagedFeedsFragment> create(SingleScreenActivityModule module) {
    return new SingleScreenActivityModule_ProvidePagedAddFeedsFragmentFactory(module);
  }
}
