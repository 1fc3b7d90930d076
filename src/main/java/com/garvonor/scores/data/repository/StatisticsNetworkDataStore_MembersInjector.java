/*
 * Fills the injectable fields of an already built StatisticsNetworkDataStore. The superclass
 * injector runs first and fills the SportsproDataStore part, then the config and context fields
 * are set from their providers. The injector and both providers are fixed at construction, and
 * each injectMembers call asks the providers for values again.
 */
package com.garvonor.scores.data.repository;

import android.content.Context;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsNetworkDataStore_MembersInjector implements MembersInjector<StatisticsNetworkDataStore> {
  private final MembersInjector<SportsproDataStore> supertypeInjector;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<Context> contextProvider;

  /**
   * These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
   * stored and only fails later, when injectMembers uses it.
   */
  public StatisticsNetworkDataStore_MembersInjector(MembersInjector<SportsproDataStore> supertypeInjector, Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(StatisticsNetworkDataStore instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members go first, so the SportsproDataStore part is complete before this
    // class's own config and context fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.config = appConfigProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Static entry point that does the same as the constructor and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<StatisticsNetworkDataStore> create(MembersInjector<SportsproDataStore> supertypeInjector, Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider) {  
    return new StatisticsNetworkDataStore_MembersInjector(supertypeInjector, appConfigProvider, contextProvider);
  }
}
