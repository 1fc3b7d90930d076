/*
 * Generic Dagger members injector for OrderStatisticsLeaguesAndCupsOperator. It keeps providers
 * for devLevel, crashReport and memoryDataStore. Each injectMembers call writes one fresh value
 * from each provider into the instance's package-private fields. The type parameter RT is not used
 * by the injection itself and only keeps the instance type aligned with the factory.
 */
package com.garvonor.scores.domain.operators;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.cache.MemoryDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStatisticsLeaguesAndCupsOperator_MembersInjector<RT>
    implements MembersInjector<OrderStatisticsLeaguesAndCupsOperator<RT>> {
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  private final Provider<MemoryDataStore> memoryDataStoreProvider;

  public OrderStatisticsLeaguesAndCupsOperator_MembersInjector(
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider) {
    // Checked only when assertions are enabled.
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert memoryDataStoreProvider != null;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
  }

  @Override
  public void injectMembers(OrderStatisticsLeaguesAndCupsOperator<RT> instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. None of these writes depends on another.
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.memoryDataStore = memoryDataStoreProvider.get();
  }

  /**
   * Static constructor helper. RT follows from the assignment target.
   */
  public static <RT> MembersInjector<OrderStatisticsLeaguesAndCupsOperator<RT>> create(
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider) {
    return new OrderStatisticsLeaguesAndCupsOperator_MembersInjector<RT>(
        devLevelProvider, crashReportProvider, memoryDataStoreProvider);
  }
}
