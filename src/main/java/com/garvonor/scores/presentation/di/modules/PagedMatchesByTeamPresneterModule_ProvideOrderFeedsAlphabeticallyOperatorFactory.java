/*
 * Produces a new OrderFeedsAlphabeticallyOperator for the team screen on each get() call. It
 * resolves the named devLevel string and the crash reporter from their providers, then passes both
 * to the team module's provide method. The constructor asserts that none of its three arguments is
 * null, but those checks only run when assertions are enabled.
 */
package com.garvonor.scores.presentation.di.modules;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.opertators.OrderFeedsAlphabeticallyOperator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedMatchesByTeamPresneterModule_ProvideOrderFeedsAlphabeticallyOperatorFactory implements Factory<OrderFeedsAlphabeticallyOperator> {
  private final PagedMatchesByTeamPresneterModule module;
  
  /**
   * Supplies the string bound under the name devLevel, the first argument to the operator.
   */
  private final Provider<String> devLevelProvider;
  
  /**
   * Supplies the crash reporter handed to each new operator.
   */
  private final Provider<CrashReport> crashReportProvider;
  
  public PagedMatchesByTeamPresneterModule_ProvideOrderFeedsAlphabeticallyOperatorFactory(PagedMatchesByTeamPresneterModule module, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider) {  
    assert module != null;
    this.module = module;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
  }
  
  @Override 
  public OrderFeedsAlphabeticallyOperator get() {  
    // The devLevel value is fetched before the crash reporter, and the module builds a fresh
    // operator from them on each call.
    OrderFeedsAlphabeticallyOperator provided = module.provideOrderFeedsAlphabeticallyOperator(devLevelProvider.get(), crashReportProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<OrderFeedsAlphabeticallyOperator> create(PagedMatchesByTeamPresneterModule module, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider) {  
    return new PagedMatchesByTeamPresneterModule_ProvideOrderFeedsAlphabeticallyOperatorFactory(module, devLevelProvider, crashReportProvider);
  }
}
