/*
 * Builds the MatchesByTeamStore binding. Each get() pulls the app config, pub-sub manager, HTTP
 * client and disk cache from their providers and hands them to
 * ApplicationModule.provideMatchesByTeamStore(). A null result is rejected. The four providers are
 * held, not values, so nothing is resolved until get() runs.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.repository.interfaces.MatchesByTeamStore;
import com.garvonor.pubSub.PubSubManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideMatchesByTeamStoreFactory implements Factory<MatchesByTeamStore> {
  private final ApplicationModule module;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PubSubManager> pubSubManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DiskCache> diskCacheProvider;

  public ApplicationModule_ProvideMatchesByTeamStoreFactory(ApplicationModule module, Provider<AppConfig> appConfigProvider, Provider<PubSubManager> pubSubManagerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<DiskCache> diskCacheProvider) {
    assert module != null;
    this.module = module;
    // Each provider is checked only when assertions are enabled. A null provider otherwise fails
    // at the first get().
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert pubSubManagerProvider != null;
    this.pubSubManagerProvider = pubSubManagerProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert diskCacheProvider != null;
    this.diskCacheProvider = diskCacheProvider;
  }

  @Override
  public MatchesByTeamStore get() {
    // The providers are queried on every call, in argument order: config, pub-sub manager, client,
    // cache. Whether repeated calls reuse the same dependencies depends on those providers. An
    // exception from any of them aborts the call before the module runs.
    MatchesByTeamStore provided = module.provideMatchesByTeamStore(appConfigProvider.get(), pubSubManagerProvider.get(), okHttpClientProvider.get(), diskCacheProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MatchesByTeamStore> create(ApplicationModule module, Provider<AppConfig> appConfigProvider, Provider<PubSubManager> pubSubManagerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<DiskCache> diskCacheProvider) {
    return new ApplicationModule_ProvideMatchesByTeamStoreFactory(module, appConfigProvider, pubSubManagerProvider, okHttpClientProvider, diskCacheProvider);
  }
}
