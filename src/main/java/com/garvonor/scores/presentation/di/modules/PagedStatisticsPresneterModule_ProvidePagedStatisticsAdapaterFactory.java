/*
 * Dagger factory that supplies the statistics adapter from PagedStatisticsPresneterModule: each
 * get() call asks the module for an adapter, and create() builds the factory around a given module
 * instance.
 */
package com.garvonor.scores.presentation.di.modules;

import com.garvonor.scores.presentation.view.adapters.PagedStatisticsAdapater;

import dagger.internal.Factory;

public final class PagedStatisticsPresneterModule_ProvidePagedStatisticsAdapaterFactory implements Factory<PagedStatisticsAdapater> {
  private final PagedStatisticsPresneterModule module;

  public PagedStatisticsPresneterModule_ProvidePagedStatisticsAdapaterFactory(PagedStatisticsPresneterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PagedStatisticsAdapater get() {  
    PagedStatisticsAdapater result = module.providePagedStatisticsAdapter();
    // A null from the module fails right here, not later at the place where the adapter is
    // injected.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PagedStatisticsAdapater> create(PagedStatisticsPresneterModule module) {  
    return new PagedStatisticsPresneterModule_ProvidePagedStatisticsAdapaterFactory(module);
  }
}
