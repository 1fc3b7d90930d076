package com.garvonor.videoProvider.JW.data.repository;

import com.garvonor.data.config.AppConfig;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a store through its constructor, then runs member injection on the new instance before
 * returning it.
 */
public final class RecommendationsNetworkStore_Factory
  implements Factory<RecommendationsNetworkStore>
{
  private final MembersInjector<RecommendationsNetworkStore> membersInjector;
  private final Provider<AppConfig> configProvider;
  private final Provider<PubSubManager> managerProvider;
  private final Provider<OkHttpClient> clientProvider;
  
  public RecommendationsNetworkStore_Factory(MembersInjector<RecommendationsNetworkStore> paramMembersInjector, Provider<AppConfig> paramProvider, Provider<PubSubManager> paramProvider2, Provider<OkHttpClient> paramProvider3)
  {
    // These checks only fire when assertions are enabled. Otherwise a null provider fails later,
    // inside get().
    assert (paramMembersInjector != null);
    this.membersInjector = paramMembersInjector;
    assert (paramProvider != null);
    this.configProvider = paramProvider;
    assert (paramProvider2 != null);
    this.managerProvider = paramProvider2;
    assert (paramProvider3 != null);
    this.clientProvider = paramProvider3;
  }
  
  public RecommendationsNetworkStore get()
  {
    // Each call creates a new store and pulls a fresh value from every provider.
    RecommendationsNetworkStore localRecommendationsNetworkStore = new RecommendationsNetworkStore(this.configProvider.get(), this.managerProvider.get(), this.clientProvider.get());
    // Members are injected only after construction, so the constructor cannot use injected fields.
    this.membersInjector.injectMembers(localRecommendationsNetworkStore);
    return localRecommendationsNetworkStore;
  }
  
  public static Factory<RecommendationsNetworkStore> create(MembersInjector<RecommendationsNetworkStore> paramMembersInjector, Provider<AppConfig> paramProvider, Provider<PubSubManager> paramProvider2, Provider<OkHttpClient> paramProvider3)
  {
    return new RecommendationsNetworkStore_Factory(paramMembersInjector, paramProvider, paramProvider2, paramProvider3);
  }
}
