/*
 * Dagger members injector for OrderLeaguesAndCupsOperator. It holds one provider per injected
 * field and copies a fresh value from each into the instance. There is no supertype injector here,
 * so only the three fields declared in that class are set. devLevel comes from the binding
 * qualified as devLevel.
 */
package com.garvonor.scores.domain.operators;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.cache.MemoryDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderLeaguesAndCupsOperator_MembersInjector implements MembersInjector<OrderLeaguesAndCupsOperator> {
  private final Provider<MemoryDataStore> memoryDataStoreProvider;
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;

  public OrderLeaguesAndCupsOperator_MembersInjector(
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {  
    // Active only with assertions enabled. A null provider otherwise surfaces at injectMembers.
    assert memoryDataStoreProvider != null;
    this.memoryDataStoreProvider = memoryDataStoreProvider;  
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;  
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public void injectMembers(OrderLeaguesAndCupsOperator instance) {  
    // Rejects a null target before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes, which is why the target fields are package-private rather than private.
    instance.memoryDataStore = memoryDataStoreProvider.get();
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
  }

  public static MembersInjector<OrderLeaguesAndCupsOperator> create(
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {  
    return new OrderLeaguesAndCupsOperator_MembersInjector(memoryDataStoreProvider, devLevelProvider, crashReportProvider);
  }
}
