/*
 * Creates a NewtWorkDataStore on each get() from the three providers, then runs the members
 * injector on it. This class keeps no instance, so any reuse under the PerActivity scope depends
 * on how the factory is wrapped.
 */
package com.garvonor.usasports.data;

import com.garvonor.data.config.AppConfig;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NewtWorkDataStore_Factory implements Factory<NewtWorkDataStore> {
  private final MembersInjector<NewtWorkDataStore> membersInjector;

  private final Provider<AppConfig> configProvider;

  private final Provider<PubSubManager> pubSubManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NewtWorkDataStore_Factory(
      MembersInjector<NewtWorkDataStore> membersInjector,
      Provider<AppConfig> configProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert pubSubManagerProvider != null;
    this.pubSubManagerProvider = pubSubManagerProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NewtWorkDataStore get() {
    NewtWorkDataStore instance = new NewtWorkDataStore(configProvider.get(), pubSubManagerProvider.get(), okHttpClientProvider.get());
    // Runs after construction, so field-injected members of the store and its superclass are set
    // before it is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewtWorkDataStore> create(
      MembersInjector<NewtWorkDataStore> membersInjector,
      Provider<AppConfig> configProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {  
      return new NewtWorkDataStore_Factory(membersInjector, configProvider, pubSubManagerProvider, okHttpClientProvider);
  }
}
