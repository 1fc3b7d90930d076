/*
 * Completes a constructed TablesNetworkDataStore by filling its injectable fields. The superclass
 * injector runs first for the SportsproDataStore part, then appConfig and context are taken from
 * their providers. The factory calls this right after the constructor, so context exists only from
 * that point on.
 */
package com.garvonor.scores.data.repository;

import android.content.Context;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TablesNetworkDataStore_MembersInjector implements MembersInjector<TablesNetworkDataStore> {
  private final MembersInjector<SportsproDataStore> supertypeInjector;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<Context> contextProvider;

  /**
   * The asserts guard the arguments only when assertions are enabled; without them a null is kept
   * and fails when injectMembers runs.
   */
  public TablesNetworkDataStore_MembersInjector(MembersInjector<SportsproDataStore> supertypeInjector, Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(TablesNetworkDataStore instance) {  
    // An explicit NullPointerException is thrown before any provider or the superclass injector is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // This replaces the appConfig the constructor already stored with whatever the provider
    // returns now.
    instance.appConfig = appConfigProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Static entry point that wraps the constructor.
   */
  public static MembersInjector<TablesNetworkDataStore> create(MembersInjector<SportsproDataStore> supertypeInjector, Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider) {  
    return new TablesNetworkDataStore_MembersInjector(supertypeInjector, appConfigProvider, contextProvider);
  }
}
