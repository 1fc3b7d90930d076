/*
 * Produces the OkHttpClient binding. On each get() it resolves the user-agent interceptor, the
 * crash-report logger and the AppConfig. It passes them to NetworkModule.provideOkHttpClient(),
 * which assembles the interceptor chain. A null result is rejected.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.data.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<NetworkModule.UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<NetworkModule.CrashReportHttpLogger> crashReportHttpLoggerProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * The two interceptor providers are typed by NetworkModule's package-visible nested classes, so
   * this factory must sit in the same package.
   */
  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<NetworkModule.UserAgentInterceptor> userAgentInterceptorProvider, Provider<NetworkModule.CrashReportHttpLogger> crashReportHttpLoggerProvider, Provider<AppConfig> appConfigProvider) {
    assert module != null;
    this.module = module;
    assert userAgentInterceptorProvider != null;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    assert crashReportHttpLoggerProvider != null;
    this.crashReportHttpLoggerProvider = crashReportHttpLoggerProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all three providers in order and builds a client with its own interceptor
    // chain. This factory itself caches nothing. Whether the interceptors match across calls
    // depends on their providers. The dev level read from the config decides whether the body
    // logger is included.
    OkHttpClient provided = module.provideOkHttpClient(userAgentInterceptorProvider.get(), crashReportHttpLoggerProvider.get(), appConfigProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(NetworkModule module, Provider<NetworkModule.UserAgentInterceptor> userAgentInterceptorProvider, Provider<NetworkModule.CrashReportHttpLogger> crashReportHttpLoggerProvider, Provider<AppConfig> appConfigProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, userAgentInterceptorProvider, crashReportHttpLoggerProvider, appConfigProvider);
  }
}
