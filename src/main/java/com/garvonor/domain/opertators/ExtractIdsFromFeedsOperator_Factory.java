/*
 * Supplies ExtractIdsFromFeedsOperator instances for injection. Each get call builds a new
 * operator from the current values of the devLevel and crash-report providers, and create wraps
 * the two providers in a factory.
 */
package com.garvonor.domain.opertators;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtractIdsFromFeedsOperator_Factory implements Factory<ExtractIdsFromFeedsOperator> {
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  
  public ExtractIdsFromFeedsOperator_Factory(Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider) {  
    // Checked only when assertions are enabled, so a null provider may otherwise surface as a
    // NullPointerException in get.
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public ExtractIdsFromFeedsOperator get() {    
    return new ExtractIdsFromFeedsOperator(devLevelProvider.get(), crashReportProvider.get());
  }

  public static Factory<ExtractIdsFromFeedsOperator> create(Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider) {
    return new ExtractIdsFromFeedsOperator_Factory(devLevelProvider, crashReportProvider);
  }
}
