/*
 * Wraps PagedFeedsModule.presenterType as a provider of the presenter-type string and calls it
 * again on each get.
 */
package com.garvonor.pagedFeeds.presentation.di.modules;

import dagger.internal.Factory;

public final class PagedFeedsModule_ProvidePresenterTypeFactory implements Factory<String> {
  private final PagedFeedsModule module;

  public PagedFeedsModule_ProvidePresenterTypeFactory(PagedFeedsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String presenterType = module.presenterType();
    // A fragment whose arguments lack PRESENTER_TYPE yields null here, which becomes a
    // NullPointerException instead of being injected.
    if (presenterType == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenterType;
  }

  public static Factory<String> create(PagedFeedsModule module) {
    return new PagedFeedsModule_ProvidePresenterTypeFactory(module);
  }
}
