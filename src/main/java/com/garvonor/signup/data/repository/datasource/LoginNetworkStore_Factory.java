/*
 * Builds a LoginNetworkStore for Dagger. Each get() pulls a value from each of the three providers
 * and passes them to the constructor. It then runs the members injector, so diskCache, prefs and
 * the parent's injected fields are set before the instance is returned.
 */
package com.garvonor.signup.data.repository.datasource;

import com.garvonor.data.config.AppConfig;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LoginNetworkStore_Factory implements Factory<LoginNetworkStore> {
  private final MembersInjector<LoginNetworkStore> membersInjector;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<PubSubManager> pubSubManagerProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public LoginNetworkStore_Factory(
      MembersInjector<LoginNetworkStore> membersInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert pubSubManagerProvider != null;
    this.pubSubManagerProvider = pubSubManagerProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LoginNetworkStore get() {
    LoginNetworkStore instance =
        new LoginNetworkStore(
            appConfigProvider.get(), pubSubManagerProvider.get(), okHttpClientProvider.get());
    // Field injection needs an existing instance, so it must follow construction. Skipping it
    // would leave prefs null, and prefs is used by login's doOnNext.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginNetworkStore> create(
      MembersInjector<LoginNetworkStore> membersInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new LoginNetworkStore_Factory(
        membersInjector, appConfigProvider, pubSubManagerProvider, okHttpClientProvider);
  }
}
