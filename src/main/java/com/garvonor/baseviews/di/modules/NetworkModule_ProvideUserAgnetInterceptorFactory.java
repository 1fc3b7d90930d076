/*
 * Produces NetworkModule.UserAgentInterceptor by resolving AppConfig and calling
 * NetworkModule.provideUserAgnetInterceptor() on each get(). A null result becomes an exception.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.data.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_ProvideUserAgnetInterceptorFactory implements Factory<NetworkModule.UserAgentInterceptor> {
  private final NetworkModule module;

  private final Provider<AppConfig> appConfigProvider;

  public NetworkModule_ProvideUserAgnetInterceptorFactory(NetworkModule module, Provider<AppConfig> appConfigProvider) {
    assert module != null;
    this.module = module;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public NetworkModule.UserAgentInterceptor get() {
    // The interceptor captures the app name from the config at this call. Later config changes
    // reach only interceptors created by later get() calls.
    NetworkModule.UserAgentInterceptor provided = module.provideUserAgnetInterceptor(appConfigProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NetworkModule.UserAgentInterceptor> create(NetworkModule module, Provider<AppConfig> appConfigProvider) {
    return new NetworkModule_ProvideUserAgnetInterceptorFactory(module, appConfigProvider);
  }
}
