/*
 * Builds a new FeedbackDataStore on each get(). The three constructor arguments come from their
 * providers, then the members injector fills the field-injected parts, including the lazy request.
 * No instance is kept, so every call returns a fresh store with its own Retrofit interface.
 */
package com.garvonor.usasports.data;

import com.garvonor.data.config.AppConfig;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FeedbackDataStore_Factory implements Factory<FeedbackDataStore> {
  private final MembersInjector<FeedbackDataStore> membersInjector;

  private final Provider<AppConfig> configProvider;

  private final Provider<PubSubManager> pubSubManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public FeedbackDataStore_Factory(
      MembersInjector<FeedbackDataStore> membersInjector,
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
  public FeedbackDataStore get() {
    FeedbackDataStore instance = new FeedbackDataStore(configProvider.get(), pubSubManagerProvider.get(), okHttpClientProvider.get());
    // Must follow construction: until it runs, feedbackRequestLazy is null and feedback() would
    // fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedbackDataStore> create(
      MembersInjector<FeedbackDataStore> membersInjector,
      Provider<AppConfig> configProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {  
      // Static equivalent of the constructor.
      return new FeedbackDataStore_Factory(membersInjector, configProvider, pubSubManagerProvider, okHttpClientProvider);
  }
}
