/*
 * Dagger factory that builds a PagedTablesAdapter: each get() fetches Analytics from its provider
 * and calls the module's providePagedTablesAdapter with it, rejecting a null result.
 */
package com.garvonor.scores.presentation.di.modules;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.scores.presentation.view.adapters.PagedTablesAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedTablesPresenterModules_ProvidePagedStatisticsAdapaterFactory implements Factory<PagedTablesAdapter> {
  private final PagedTablesPresenterModules module;

  private final Provider<Analytics> analyticsProvider;

  public PagedTablesPresenterModules_ProvidePagedStatisticsAdapaterFactory(PagedTablesPresenterModules module, Provider<Analytics> analyticsProvider) {  
    assert module != null;
    this.module = module;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PagedTablesAdapter get() {  
    // Every call yields a new adapter, because the module constructs one with new using the
    // presenter held by the module passed to create().
    PagedTablesAdapter result = module.providePagedTablesAdapter(analyticsProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PagedTablesAdapter> create(PagedTablesPresenterModules module, Provider<Analytics> analyticsProvider) {  
    return new PagedTablesPresenterModules_ProvidePagedStatisticsAdapaterFactory(module, analyticsProvider);
  }
}
