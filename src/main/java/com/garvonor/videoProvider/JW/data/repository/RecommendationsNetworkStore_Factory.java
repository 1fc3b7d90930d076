/*
 * Dagger factory for RecommendationsNetworkStore. Each call to get() builds a new store from the
 * three providers and then runs the members injector on it, so this factory keeps no instance
 * between calls.
 */
package com.garvonor.videoProvider.JW.data.repository;

import com.garvonor.data.config.AppConfig;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RecommendationsNetworkStore_Factory
  implements Factory<RecommendationsNetworkStore>
{
  private final MembersInjector<RecommendationsNetworkStore> membersInjector;
  private final Provider<AppConfig> configProvider;
  private final Provider<PubSubManager> managerProvider;
  private final Provider<OkHttpClient> clientProvider;
  
  public RecommendationsNetworkStore_Factory(MembersInjector<RecommendationsNetworkStore> membersInjector, Provider<AppConfig> configProvider, Provider<PubSubManager> managerProvider, Provider<OkHttpClient> clientProvider)
  {
    // These checks are Java assertions and run only when assertions are enabled with -ea;
    // otherwise a null provider is accepted here and fails later in get().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (configProvider != null);
    this.configProvider = configProvider;
    assert (managerProvider != null);
    this.managerProvider = managerProvider;
    assert (clientProvider != null);
    this.clientProvider = clientProvider;
  }
  
  public RecommendationsNetworkStore get()
  {
    // The constructor needs its arguments up front, and member injection can only happen after
    // that, because it works on an instance that already exists.
    RecommendationsNetworkStore instance = new RecommendationsNetworkStore(this.configProvider.get(), this.managerProvider.get(), this.clientProvider.get());
    this.membersInjector.injectMembers(instance);
    return instance;
  }
  
  /**
   * Static entry point that does the same as the constructor but returns the Factory interface
   * type.
   */
  public static Factory<RecommendationsNetworkStore> create(MembersInjector<RecommendationsNetworkStore> membersInjector, Provider<AppConfig> configProvider, Provider<PubSubManager> managerProvider, Provider<OkHttpClient> clientProvider)
  {
    return new RecommendationsNetworkStore_Factory(membersInjector, configProvider, managerProvider, clientProvider);
  }
}
